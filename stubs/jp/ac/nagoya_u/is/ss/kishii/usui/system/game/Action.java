// Stand-in for the match system that loads this player: not the real system, only what the player and the example use.
package jp.ac.nagoya_u.is.ss.kishii.usui.system.game;

//プレイヤーが返す行動: ぷよの向きと一つ目のぷよを落とす列
public class Action {

	private final Puyo.PuyoDirection direction;
	private final int colmNumber;

	public Action(Puyo.PuyoDirection direction, int colmNumber) {
		this.direction = direction;
		this.colmNumber = colmNumber;
	}

	public Puyo.PuyoDirection getDirection() {return direction;}
	public int getColmNumber() {return colmNumber;}
}
