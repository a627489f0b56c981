// Stand-in for the match system that loads this player: not the real system, only what the player and the example use.
package jp.ac.nagoya_u.is.ss.kishii.usui.system.game;

//対戦システムが読み込むプレイヤー。システムが対戦の情報と自分が誰かを渡す
public abstract class AbstractPlayer {

	private final String playerName;
	private GameInfo gameInfo;
	private PlayerInfo myPlayerInfo;

	public AbstractPlayer(String playerName) {
		this.playerName = playerName;
	}

	public abstract Action doMyTurn();
	public abstract void initialize();
	public abstract void inputResult();

	public GameInfo getGameInfo() {return gameInfo;}
	public PlayerInfo getMyPlayerInfo() {return myPlayerInfo;}

	public void setGameInfo(GameInfo gameInfo, PlayerInfo myPlayerInfo) {
		this.gameInfo = gameInfo;
		this.myPlayerInfo = myPlayerInfo;
	}
}
