// Stand-in for the match system that loads this player: not the real system, only what the player and the example use.
package jp.ac.nagoya_u.is.ss.kishii.usui.system.game;

import jp.ac.nagoya_u.is.ss.kishii.usui.system.storage.PuyoType;

//落ちてくる二つ組のぷよ。向きは一つ目から見た二つ目の位置で、新しい組は上向き
public class Puyo {

	public enum PuyoDirection {UP, DOWN, LEFT, RIGHT}
	public enum PuyoNumber {FIRST, SECOND}

	private final PuyoType first;
	private final PuyoType second;
	private PuyoDirection direction = PuyoDirection.UP;

	public Puyo(PuyoType first, PuyoType second) {
		this.first = first;
		this.second = second;
	}

	//一つ目から見た二つ目の列のずれ
	public static int getSecondColmNumber(PuyoDirection direction) {
		switch(direction) {
			case LEFT: return -1;
			case RIGHT: return 1;
			default: return 0;
		}
	}

	public PuyoType getPuyoType(PuyoNumber number) {return number == PuyoNumber.FIRST ? first : second;}
	public PuyoDirection getDirection() {return direction;}
	public void setDirection(PuyoDirection direction) {this.direction = direction;}

	//今の向きで下になるぷよ（下向きのときだけ二つ目）
	public PuyoNumber getBottomPuyoNumber() {return direction == PuyoDirection.DOWN ? PuyoNumber.SECOND : PuyoNumber.FIRST;}
	public PuyoNumber getTopPuyoNumber() {return direction == PuyoDirection.DOWN ? PuyoNumber.FIRST : PuyoNumber.SECOND;}
}
