// Stand-in for the match system that loads this player: not the real system, only what the player and the example use.
package jp.ac.nagoya_u.is.ss.kishii.usui.system.game;

import java.util.EnumMap;

//対戦の情報: プレイヤーごとの盤面
public class GameInfo {

	private final EnumMap<PlayerInfo, Board> boards = new EnumMap<PlayerInfo, Board>(PlayerInfo.class);

	public Board getBoard(PlayerInfo playerInfo) {return boards.get(playerInfo);}
	public void setBoard(PlayerInfo playerInfo, Board board) {boards.put(playerInfo, board);}
}
