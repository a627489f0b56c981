// Stand-in for the match system that loads this player: not the real system, only what the player and the example use.
package jp.ac.nagoya_u.is.ss.kishii.usui.system.game;

import jp.ac.nagoya_u.is.ss.kishii.usui.system.storage.PuyoType;

//6列14段の盤面。0段目が一番下で、空きはnull
public class Field {

	public static final int WIDTH = 6;
	public static final int HEIGHT = 14;
	private static final int DEAD_LINE = 12;

	private final PuyoType[][] puyo; //[列][段]

	public Field(PuyoType[][] puyo) {
		this.puyo = puyo;
	}

	//盤面の外はnull
	public PuyoType getPuyoType(int colmNumber, int rowNumber) {
		if(colmNumber < 0 || colmNumber >= WIDTH || rowNumber < 0 || rowNumber >= HEIGHT) {return null;}
		return puyo[colmNumber][rowNumber];
	}

	//一番上のぷよの段、空の列は-1
	public int getTop(int colmNumber) {
		int top = HEIGHT - 1;
		while(top >= 0 && puyo[colmNumber][top] == null) {top--;}
		return top;
	}

	public int getWidth() {return WIDTH;}
	public int getDeadLine() {return DEAD_LINE;}

	public boolean isAllClear() {
		for(int i = 0;i < WIDTH;i++) {
			if(getTop(i) >= 0) {return false;}
		}
		return true;
	}

	//二つのぷよがどちらも盤面の列に落ちるか
	public boolean isEnable(Puyo.PuyoDirection direction, int colmNumber) {
		int secondColmNumber = colmNumber + Puyo.getSecondColmNumber(direction);
		return colmNumber >= 0 && colmNumber < WIDTH && secondColmNumber >= 0 && secondColmNumber < WIDTH;
	}
}
