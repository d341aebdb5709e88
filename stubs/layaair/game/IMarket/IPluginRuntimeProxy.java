// Stand-in for the game engine's interface of the app's runtime proxy (engine, not rebuilt).
package layaair.game.IMarket;

public interface IPluginRuntimeProxy {
}
