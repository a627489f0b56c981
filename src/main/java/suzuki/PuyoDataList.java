/*
 * Holds a 6-column by 14-row grid of PuyoType, built from the game field or from another grid,
 * with a falling pair optionally dropped onto it, and scores what would clear. deletePuyoCheck
 * flood-fills same-colored groups through connectCheck and the four neighbor checks, merges groups
 * of four or more into checkList, collapses columns with afterDeteleList, and then recurses on the
 * collapsed grid. checkList and ojamaPoint are fields shared by deletePuyoCheck and connectCheck,
 * so connectCheck only works within a deletePuyoCheck run. Empty cells are null, and getTopNumber
 * treats the row below the first null as a column's top.
 */
package suzuki;

import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.Board;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.Field;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.Puyo;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.Puyo.PuyoDirection;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.Puyo.PuyoNumber;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.storage.PuyoType;

//たぷよまたはおじゃまぷよぷよのみのリスト
//予測の時に使う盤面の情報用

public class PuyoDataList {

	
	/**
	 * Marks for one deletePuyoCheck run: 0 means not yet cleared, and plusList adds 1 for each
	 * cell of a group of four or more, including the OJAMA_PUYO cells beside it.
	 */
	int[][] checkList; //フィールドを探索するときに使うリスト
	int width = 6; //フィールド列の数
	int height = 14; //フィールドの高さ
	/**
	 * Reset before each start cell in deletePuyoCheck and incremented by connectCheck for each
	 * OJAMA_PUYO neighbor it marks.
	 */
	int ojamaPoint = 0; //隣接チェックで見つかったおじゃまぷよの数
	PuyoType[][] currentPuyoList; //盤面のぷよ情報
	
	//現在のボードの状態と、ぷよの到着地点から現在のぷよのリストを返す
	public PuyoDataList(Board board,int colmNumber,PuyoDirection puyoDirection,Puyo puyoPuyo) {
		
		currentPuyoList = new PuyoType[width][height]; //必要な変数の設定
		Field field = board.getField();
		
		//つぎのぷよリストをフィールドからもってくる
		for(int i = height-2;i >= 0;i--) {
			for(int j = 0;j < width;j++) {
				PuyoType puyoPuyoType = field.getPuyoType(j, i);
				if(puyoPuyo != null) {currentPuyoList[j][i] = puyoPuyoType;}
				else{currentPuyoList[j][i] = null;}
			}
		}
		
		// Column offset of the second puyo, used only by the sideways case.
		int secondColmNumber = Puyo.getSecondColmNumber(puyoDirection);
		switch(puyoDirection) {
			// Vertical pairs go in rows top+1 and top+2 of the field's own top for this column.
			case UP:
				//ぷよの回転が上向き一ぷよを置く
				currentPuyoList[colmNumber][field.getTop(colmNumber)+1] = puyoPuyo.getPuyoType(puyoPuyo.getBottomPuyoNumber());
				currentPuyoList[colmNumber][field.getTop(colmNumber)+2] = puyoPuyo.getPuyoType(puyoPuyo.getTopPuyoNumber());
				break;
			
			case DOWN:
				//ぷよの回転が下向きのぷよをおく
				currentPuyoList[colmNumber][field.getTop(colmNumber)+2] = puyoPuyo.getPuyoType(puyoPuyo.getTopPuyoNumber());
				currentPuyoList[colmNumber][field.getTop(colmNumber)+1] = puyoPuyo.getPuyoType(puyoPuyo.getBottomPuyoNumber());
				break;
				
				
			// Sideways: each puyo lands on its own column, one above that column's top as measured
			// on the copied grid.
			default:
				//ぷよの回転が回転しているときのぷよを置く
				currentPuyoList[colmNumber][this.getTopNumber(colmNumber)+1] = puyoPuyo.getPuyoType(PuyoNumber.FIRST);
				currentPuyoList[colmNumber + secondColmNumber][this.getTopNumber(colmNumber + secondColmNumber)+1] = puyoPuyo.getPuyoType(PuyoNumber.SECOND);
				break;
		}
	}
	
	//ぷよのリスト（予測の時に使う）をつくる
	public PuyoDataList(PuyoType[][] currentList) {
		
		currentPuyoList = new PuyoType[width][height]; //必要な変数の設定
		
		//つぎのぷよリストを渡されたリストからもってくる
		for(int i = height-2;i >= 0;i--) {
			for(int j = 0;j < width;j++) {
				PuyoType puyoPuyo = currentList[j][i];
				if(puyoPuyo != null) {currentPuyoList[j][i] = puyoPuyo;}
				else{currentPuyoList[j][i] = null;}
			}
		}
	}
	
	
	//現在のボードの状態と、ぷよの到着地点からつぎのぷよリストを返す
	public PuyoDataList(PuyoType[][] currentList,int colmNumber,PuyoDirection puyoDirection,Puyo nextPuyo) {
		
		currentPuyoList = new PuyoType[width][height]; //必要な変数の設定
		boolean setEnable = false;
		int secondColmNumber = Puyo.getSecondColmNumber(puyoDirection);
		
		//つぎのぷよリストを渡されたリストからもってくる
		for(int i = height-2;i >= 0;i--) {
			for(int j = 0;j < width;j++) {
				PuyoType puyoPuyo = currentList[j][i];
				if(puyoPuyo != null) {currentPuyoList[j][i] = puyoPuyo;}
				else{currentPuyoList[j][i] = null;}
			}
		}
		
		//ぷよを配置
		if(puyoDirection == PuyoDirection.UP || puyoDirection == PuyoDirection.DOWN) {
			if(this.getTopNumber(colmNumber) <= 9) {
				setEnable = true;
			}
		}
		else if((puyoDirection == PuyoDirection.LEFT && colmNumber != 0) || (puyoDirection == PuyoDirection.RIGHT && colmNumber != 5)) {
			if(this.getTopNumber(colmNumber) <= 10 && this.getTopNumber(colmNumber + secondColmNumber) <= 10) {
				setEnable = true;
			}
		}
		
		// When setEnable stays false, the result is just the copied grid with no pair added.
		if(setEnable == true) {
			switch(puyoDirection) {
				// getTopNumber is re-read after the first write, so the second assignment lands
				// one row higher: bottom puyo first, top puyo above it.
				case UP:
					//ぷよの回転が上向き一ぷよを置く
					currentPuyoList[colmNumber][this.getTopNumber(colmNumber)+1] = nextPuyo.getPuyoType(nextPuyo.getBottomPuyoNumber());
					currentPuyoList[colmNumber][this.getTopNumber(colmNumber)+1] = nextPuyo.getPuyoType(nextPuyo.getTopPuyoNumber());
					break;
				
				// Same stacking as UP in reverse order, so the top puyo ends lower and the bottom
				// puyo sits above it.
				case DOWN:
					//ぷよの回転が下向きのぷよをおく
					currentPuyoList[colmNumber][this.getTopNumber(colmNumber)+1] = nextPuyo.getPuyoType(nextPuyo.getTopPuyoNumber());
					currentPuyoList[colmNumber][this.getTopNumber(colmNumber)+1] = nextPuyo.getPuyoType(nextPuyo.getBottomPuyoNumber());
					break;
					
					
				default:
					//ぷよの回転が回転しているときのぷよを置く
					currentPuyoList[colmNumber][this.getTopNumber(colmNumber)+1] = nextPuyo.getPuyoType(PuyoNumber.FIRST);
					currentPuyoList[colmNumber + secondColmNumber][this.getTopNumber(colmNumber + secondColmNumber)+1] = nextPuyo.getPuyoType(PuyoNumber.SECOND);
					break;
			}
		}
	}
	
	
	public PuyoType[][] getCurrentPuyoList() {return currentPuyoList;}
	/**
	 * Indexes the grid directly, so both coordinates must lie inside the 6 by 14 grid.
	 */
	public PuyoType getPuyoType(int colmNumber,int rowNumber) {return currentPuyoList[colmNumber][rowNumber];}
	
	
	//リストクラス　その状態でぷよが消えるとき消えた時に点数も返す
	public int deletePuyoCheck() {
		
		// Each group of four or more adds its size, each OJAMA_PUYO beside it adds 1, and the next
		// cascade adds twice its own score. For example, a group of 4 touching one OJAMA_PUYO,
		// followed by a cascade scoring 5, gives 4 + 5*2 + 1 = 15.
		checkList = new int[width][height];
		initialList(checkList); //照合用のリスト
		int[][] subList = new int[width][height]; //サブリスト
		int deleteBonus = 0;
		int checkPoint = 0;
		int ojamaBonus = 0;
		
		// Scans columns right to left and rows 0 to each column's top; subList is cleared for each
		// start cell, so each flood fill sees only its own marks.
		for(int i = width-1;i >= 0;i--) {
			for(int j = 0;j <= this.getTopNumber(i);j++) {

				initialList(subList); //サブリストの初期化
				int connectPoint = 0;
				ojamaPoint = 0; //隣接チェック用
				PuyoType currentPuyoType = this.getPuyoType(i, j);
				
				// Cells already in checkList are skipped, so a cleared group is counted once even
				// though the scan reaches each of its cells.
				if(checkList[i][j] == 0 && currentPuyoType != PuyoType.OJAMA_PUYO  && currentPuyoType != null) { //もしそこが消えるまたは消える可能性があるなら
					subList[i][j] = 1; //サブリストにチェックした印をつける
					connectPoint = connectCheck(i, j, subList); //このぷよと上下左右でつながっている同じ色のぷよの数
				}
				
				// A group under four leaves checkList untouched, and its OJAMA_PUYO count is
				// dropped.
				if(connectPoint >= 4) {
					plusList(subList,checkList);
					checkPoint = 1;
					deleteBonus = deleteBonus + connectPoint;
					ojamaBonus = ojamaBonus + ojamaPoint;
				}
			}
		}
		
		// Recursion stops once a grid has no group of four; since every level doubles the next,
		// the k-th cascade is weighted by 2 to the k.
		if(checkPoint == 1) {
			PuyoType[][] nextfieldList = afterDeteleList(checkList);
			PuyoDataList nextPuyoList = new PuyoDataList(nextfieldList); //ぷよのリストを作る
			deleteBonus = deleteBonus + nextPuyoList.deletePuyoCheck()*2;
		}

		return deleteBonus + ojamaBonus;
	}
	
	
	//繋がっていたリストを消したとき、その後のリストをつくる
	public PuyoType[][] afterDeteleList(int[][] deleteList) {
		
		// For each marked cell, k walks up past marked cells to the first unmarked one, copies it
		// down, then marks k so that source counts as emptied. Example: column A,B,C,D with rows 1
		// and 2 marked becomes A,D,null,null. This also rewrites the passed checkList.
		PuyoType[][] afterList = new PuyoType[width][height];
		for(int i = 0;i < width;i++) {
			for(int j = 0;j <= this.getTopNumber(i);j++) {
				
				if(deleteList[i][j] != 0) {
					int k = j;
					for(;k <= this.getTopNumber(i)+1 && deleteList[i][k] != 0;k++) {}
						afterList[i][j] = currentPuyoList[i][k];
						deleteList[i][j] = 0;
						deleteList[i][k] = 1;
				}else{
					
					afterList[i][j] = currentPuyoList[i][j];
				}
			}
		}
		return afterList;
	}
	
	
	//リスト同士の足し算
	private void plusList(int[][] subList,int[][] checkList) {
		// Adds only up to each column's top, which is enough because connectCheck marks only
		// non-null cells.
		for(int i = 0;i < width;i++) {
			for(int j = 0;j <= this.getTopNumber(i);j++) {
				checkList[i][j] = checkList[i][j] + subList[i][j];
			}
		}
	}
	
	
	//リストの初期化
	private void initialList(int subList[][]) {
		for(int i = 0;i < width;i++) {
			for(int j = 0;j < height;j++) {
				subList[i][j] = 0;
			}
		}
	}
	
	//その列のぷよがこのぷよとつながっているかどうか(再帰的に判定している)
	//つながっているぷよの数を返す 隣接するおじゃまぷよはojamaPointに数える
	private int connectCheck(int colmNumber,int rowNumber,int[][] subList) {

		// Depth-first count: each neighbor is marked in subList before recursing, so no cell is
		// counted twice. OJAMA_PUYO neighbors are marked and added to ojamaPoint but not recursed
		// into, so a group never spreads through them.
		int result = 1;
		
		if(colmNumber-1 >= 0) { //左側
			int leftPoint = this.leftPuyoCheck(colmNumber, rowNumber);
			if(leftPoint > 0 && subList[colmNumber-1][rowNumber] == 0 && checkList[colmNumber-1][rowNumber] == 0) {
				subList[colmNumber-1][rowNumber] = 1;
				if(leftPoint == 2) {ojamaPoint++;} //隣接しているものがおじゃまぷよなら
				else{result = result + connectCheck(colmNumber-1, rowNumber,subList);}
			}
		}
		
		if(colmNumber+1 < width) { //右側
			int rightPoint = this.rightPuyoCheck(colmNumber, rowNumber);
			if(rightPoint > 0 && subList[colmNumber+1][rowNumber] == 0 && checkList[colmNumber+1][rowNumber] == 0) {
				subList[colmNumber+1][rowNumber] = 1;
				if(rightPoint == 2) {ojamaPoint++;} //隣接しているものがおじゃまぷよなら
				else{result = result + connectCheck(colmNumber+1, rowNumber,subList);}
			}
		}
		
		// The bound keeps the neighbor at or below row height-2, the last row the constructors
		// copy.
		if(rowNumber+1 < height-1) { //上側
			int upPoint= this.upPuyoCheck(colmNumber, rowNumber);
			if(upPoint > 0 && subList[colmNumber][rowNumber+1] == 0 && checkList[colmNumber][rowNumber+1] == 0) {
				subList[colmNumber][rowNumber+1] = 1;
				if(upPoint == 2) {ojamaPoint++;} //隣接しているものがおじゃまぷよなら
				else{result = result + connectCheck(colmNumber, rowNumber+1,subList);}
			}
		}
		
		if(rowNumber-1 >= 0) { //下側
			int downPoint = this.downPuyoCheck(colmNumber, rowNumber);
			if(downPoint > 0 && subList[colmNumber][rowNumber-1] == 0 && checkList[colmNumber][rowNumber-1] == 0 ) {
				subList[colmNumber][rowNumber-1] = 1;
				if(downPoint == 2) {ojamaPoint++;} //隣接しているものがおじゃまぷよなら
				else{result = result + connectCheck(colmNumber, rowNumber-1,subList);}
			}
		}
		
		return result;
	}
	
	
	//指定したぷよと右隣のぷよが繋がっているかどうか //繋がっていたら1それ以外の時は0 隣接しているものがおじゃまぷよなら2
	private int rightPuyoCheck(int colmNumber,int rowNumber) {
		// A matching type returns 1 before the OJAMA_PUYO test is reached; empty or differently
		// colored neighbors give 0. connectCheck checks the column bound before calling.
		PuyoType rightPuyo = this.getPuyoType(colmNumber + 1,rowNumber);
		if(rightPuyo != null && this.getPuyoType(colmNumber, rowNumber) == rightPuyo) {
			return 1;
		}else if(rightPuyo == PuyoType.OJAMA_PUYO) {
			return 2;
		}
		else{return 0;}
	}
	
	
	//指定したぷよと左隣のぷよが繋がっているかどうか //繋がっていたら1それ以外の時は0 隣接しているものがおじゃまぷよなら2
	private int leftPuyoCheck(int colmNumber,int rowNumber) {
		PuyoType leftPuyo = this.getPuyoType(colmNumber - 1,rowNumber);
		if(leftPuyo != null && this.getPuyoType(colmNumber, rowNumber) == leftPuyo) {
			return 1;
		}else if(leftPuyo == PuyoType.OJAMA_PUYO) {
			return 2;
		}
		else{return 0;}
	}
	
	
	//指定したぷよと上のぷよが繋がっているかどうか//繋がっていたら1それ以外の時は0 隣接しているものがおじゃまぷよなら2
	private int upPuyoCheck(int colmNumber,int rowNumber) {
		PuyoType upPuyo = this.getPuyoType(colmNumber,rowNumber + 1);
		if(upPuyo != null && this.getPuyoType(colmNumber, rowNumber) == upPuyo) {
			return 1;
		}else if(upPuyo == PuyoType.OJAMA_PUYO) {
			return 2;
		}
		else{return 0;}
	}
	
	
	//指定したぷよと下のぷよが繋がっているかどうか //繋がっていたら1それ以外の時は0 隣接しているものがおじゃまぷよなら2
	private int downPuyoCheck(int colmNumber,int rowNumber) {
		// connectCheck calls this only when rowNumber is at least 1.
		PuyoType downPuyo = this.getPuyoType(colmNumber,rowNumber - 1);
		if(downPuyo != null && this.getPuyoType(colmNumber, rowNumber) == downPuyo) {
			return 1;
		}else if(downPuyo == PuyoType.OJAMA_PUYO) {
			return 2;
		}
		else{return 0;}
	}
	
	/**
	 * Returns the row just below the first null, scanning up from row 0, or -1 for an empty
	 * column; the scan needs a null somewhere in the column.
	 */
	public int getTopNumber(int colmNumber) {
		for(int i = 0;true;i++) {
			if(this.getPuyoType(colmNumber, i) == null) {return i-1;}
		}
	}
	
}
