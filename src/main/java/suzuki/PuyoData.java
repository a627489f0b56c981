/*
 * Bundles a PuyoDirection with a column number so one object can carry both; the constructor sets
 * them and getters read them.
 */
package suzuki;

import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.Puyo.PuyoDirection;

//ぷよの情報とその列番号をまとめたクラス
//ぷよの情報と列番号が必要なときはこのクラス一つを返すことにすることでい少しでも返り値の数を減らしたい
public class PuyoData {
		
	PuyoDirection direction;
	int colmNumber;
	
	public PuyoData(PuyoDirection direction,int colmNumber) {
		this.direction = direction;
		this.colmNumber = colmNumber;
	}
	
	public PuyoDirection getDirection() {return direction;}
	public int getColmNumber() {return colmNumber;}
}
