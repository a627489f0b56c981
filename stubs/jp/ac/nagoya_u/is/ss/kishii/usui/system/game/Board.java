// Stand-in for the match system that loads this player: not the real system, only what the player and the example use.
package jp.ac.nagoya_u.is.ss.kishii.usui.system.game;

//一人のプレイヤーのこのターンの盤面、ぷよ三組とおじゃまぷよの数
public class Board {

	private final Field field;
	private final Puyo currentPuyo, nextPuyo, nextNextPuyo;
	private final int totalNumberOfOjama; //降る予定のおじゃまぷよの合計
	private final int currentTurnNumberOfOjama; //このターンに降るおじゃまぷよ

	public Board(Field field, Puyo currentPuyo, Puyo nextPuyo, Puyo nextNextPuyo, int totalNumberOfOjama, int currentTurnNumberOfOjama) {
		this.field = field;
		this.currentPuyo = currentPuyo;
		this.nextPuyo = nextPuyo;
		this.nextNextPuyo = nextNextPuyo;
		this.totalNumberOfOjama = totalNumberOfOjama;
		this.currentTurnNumberOfOjama = currentTurnNumberOfOjama;
	}

	public Field getField() {return field;}
	public Puyo getCurrentPuyo() {return currentPuyo;}
	public Puyo getNextPuyo() {return nextPuyo;}
	public Puyo getNextNextPuyo() {return nextNextPuyo;}
	public int getTotalNumberOfOjama() {return totalNumberOfOjama;}
	public int getCurrentTurnNumberOfOjama() {return currentTurnNumberOfOjama;}
}
