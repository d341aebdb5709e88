package com.huawei.android.ads.protocol;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.huawei.android.ads.activity.SplashActivity;
import com.huawei.android.ads.util.PermissionUtil;
import com.huawei.android.ads.util.SharedInfoService;
import com.layabox.game.R;

/**
 * Privacy protocol, opened by SplashActivity while the protocol is not agreed or a permission is
 * missing.
 */
public class ProtocolActivity extends Activity {

    private static final int REQUEST_PERMISSIONS = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);

        findViewById(R.id.protocol_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedInfoService.getInstance(ProtocolActivity.this).setIsAgreeProtocol(true);
                requestPermissions(PermissionUtil.PERMISSIONS, REQUEST_PERMISSIONS);
            }
        });
        findViewById(R.id.protocol_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Granted or not, the splash starts again. Its intent has no action, so SplashActivity skips
     * the protocol and permission check.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSIONS) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }
    }
}
