/*
 * Chooses each move for a Puyo player by simulating every column and rotation of the current pair
 * and scoring the result. doMyTurn first updates the ojamaTurn countdown from the board's garbage
 * counts. It then tries each placement that passes deadCheck on a PuyoDataList and scores its
 * clears. Depending on the score it discourages the placement, looks one or two pairs ahead, or
 * adds the adjacency score from isConnection. Placements tying the best score are collected and
 * one is picked at random. deadCheck and isConnection change the current pair's direction as a
 * side effect, so doMyTurn sets the chosen direction again before building the Action.
 */
package suzuki;

import java.util.ArrayList;

import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.AbstractPlayer;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.Action;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.Board;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.Field;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.Puyo;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.storage.PuyoType;

/**
 * Keeps ojamaTurn and allClearFlag between turns; initialize puts both back to 0.
 */
public class Suzuki extends AbstractPlayer 
{
	//おじゃまぷよ関連のフラグ
	//行動を決めるたびに1減らす
	int ojamaTurn = 0;
	//全消し状態を表すフラグ、全消しで2にする
	int allClearFlag = 0;
	
	public Suzuki(String playerName) 
	{
		super(playerName);
	}
	
	//現在の盤面と次以降のぷよを置いた盤面から角度と列数を選び
	//その行動を行う
	@Override
	public Action doMyTurn() 
	{
		//まずこのターンのプレイヤーの盤面などといった情報を取得
		Board board = getGameInfo().getBoard(getMyPlayerInfo());
		//現在の盤面を取得
		Field field = board.getField();
		//現在の盤面から導かれる採用候補を保存するリスト
		ArrayList<PuyoData> directionList = new ArrayList<PuyoData>();
		
		//自分の盤面にかかっているおじゃまぷよの累計をboardOjamaPuyoNumに、
		//このターンのおじゃまぷよの数をcurrentOjamaPuyoNumに入れる
		int boardOjamaPuyoNum = board.getTotalNumberOfOjama();
		// The running total decides whether garbage is pending at all, while this turn's count
		// picks between restart values 1 and 2 once the countdown reaches 0.
		int currentOjamaPuyoNum = board.getCurrentTurnNumberOfOjama();
		
		//現在の盤面に高さの平均を取得する
		int averageHeightNum = heightAverage(board);
		
		System.out.println("\n");
		//ojamaTurnが9でおじゃまぷよがあるならojamaTurnを3にする
		if(ojamaTurn == 9 && boardOjamaPuyoNum > 0){
			
			// With no garbage the counter is reset to 10 each turn and the decrement leaves 9, so
			// the first turn garbage appears lands here. It starts at 3, which allows the two-pair
			// look-ahead. The following turns see 2 (one pair ahead), then 1 (none), then 0, where
			// the branches below restart it.
			ojamaTurn = 3;	
		}//おじゃまぷよがないならojamaTurnを10にする
		else if(boardOjamaPuyoNum == 0){
			// Pending garbage gone: reset, so that after this turn's decrement the counter waits
			// at 9 for the next arrival.
			ojamaTurn = 10;
		}else if(ojamaTurn == 0 && currentOjamaPuyoNum > 0){
			//もしojamaTurnが0で現在のターンにおじゃまぷよがあるならojamaTurnを1
			ojamaTurn = 1;
		}else if(ojamaTurn == 0 && boardOjamaPuyoNum > 0 && currentOjamaPuyoNum == 0){
			//もしojamaTurnが0で累計のおじゃまぷよが存在するのに
			//現在のターンでおじゃまぷよが存在しないのならojamaTurnを2にする
			ojamaTurn = 2;
		}	
		if(field.isAllClear()){
			// Set on any all-clear field and lowered by one with each chosen move.
			allClearFlag = 2;
		}
		
		System.out.println("おじゃまぷよが降ってくるまで" + ojamaTurn);
		// maxを0にしておく
		int max = 0;
		// Reused at each look-ahead depth; each loop refills its array from values(), so every
		// depth tries every direction.
		Puyo.PuyoDirection[] directionValues, nextDirectionValues,nextNextDirectionValues;
		
		// 右側の列からコラムぷよを置くことにして
		// その度にフィールドを作りそれを条件式に
		// 入れる
		for (int i = field.getWidth() - 1; i >= 0; i--) {
			// directionValuesにPuyoDirectionのすべてのインスタンス
			// の配列を代入
			directionValues = Puyo.PuyoDirection.values();
			// directionValuesの配列の要素数をdirectionCountに入れる
			int directionCount = directionValues.length;
			// 0個めからdirectionCountまで
			// forで繰り返す
			for (int j = 0; j < directionCount; j++) {
				// PuyoDirection型のdirectionに
				// directionValuesの配列の要素jをdirectionに代入
				Puyo.PuyoDirection direction = directionValues[j];
				//そのコラムぷよを置くことができるかのチェックをし
				//その位置にコラムぷよを置くことができるのなら何連鎖するか
				//表す値をmaxに入れ一つの角度のおける場所の条件分岐は終了
				if(deadCheck(board, i, direction))
				{
					//疑似的に再現フィールドを作る
					PuyoDataList nowList = new PuyoDataList(board, i, direction, board.getCurrentPuyo());
					//そのフィールドで消した結果をcheckNumに入れる
					int checkNum = nowList.deletePuyoCheck() * 10;
					
					//checkNumが40以上で、平均高さが3以下なら150以下、
					//平均高さが4以上なら60以下のときは採用しにくくする
					if(checkNum >= 40 && (averageHeightNum <= 3 && checkNum <= 150 || averageHeightNum >= 4 && checkNum <= 60)){
						//判別しやすいように数値を置き換え
						checkNum = -1;
					}//checkNumが0でかつojamaTurnが2以上なら次のぷよも置いて調べる
					else if(checkNum == 0 && ojamaTurn >= 2){
						//暫定的な点数として連結の点数を入れる
						checkNum = isConnection(board, i, direction);
						
						//そのフィールドで1ターン後のコラムぷよが置ける列の分繰り返す
						for (int k = field.getWidth() - 1; k >= 0; k--) {
							
							// The next pair is dropped onto the field nowList produced, so the
							// look-ahead builds on the simulated result, not the live board.
							nextDirectionValues = Puyo.PuyoDirection.values();
							int nextDirectionCount = nextDirectionValues.length;
							
							//それぞれのコラムの配置の角度を調べる
							for(int n = 0; n < nextDirectionCount; n++){
								Puyo.PuyoDirection nextDirection = nextDirectionValues[n];
								//PuyoDataListのnextListに次のコラムぷよを追加したフィールドを作る
								PuyoDataList nextList = new PuyoDataList(nowList.getCurrentPuyoList(), k, nextDirection, board.getNextPuyo());
								//次のぷよを置いたときの点数をnextCheckNumに入れる
								int nextCheckNum = nextList.deletePuyoCheck() * 10;
								
								// A follow-up clear counts only when it is big enough for the
								// current height: at least 150 on a low field (average 3 or less),
								// at least 60 on a taller one. Its sum with checkNum, here the
								// connection score, is credited to the current placement
								// (direction, i), not to the follow-up.
								if((averageHeightNum <= 3 && nextCheckNum >= 150) || (averageHeightNum >= 4 && nextCheckNum >= 60)){
									//これまでの最大値より大きいのならmaxを更新して現時点の角度と
									//列数をdirectionListに入れ直す
									if(max < nextCheckNum + checkNum){
										max = nextCheckNum + checkNum;
										directionList.clear();
										directionList.add(new PuyoData(direction, i));
									}
									//最大値と同じなら追加
									else if(max == checkNum + nextCheckNum){
										// Every qualifying follow-up that ties adds another copy
										// of the same placement, so that placement gets more
										// weight in the random pick.
										directionList.add(new PuyoData(direction, i));
									}
								}else if(nextCheckNum == 0 && ojamaTurn >= 3){
									//そのフィールドで2ターン後のコラムぷよが置ける列の分繰り返す
									for (int l = field.getWidth() - 1; l >= 0; l--) {
										
										// Reached only when ojamaTurn is at least 3 and the next
										// pair clears nothing; the third pair is tried on
										// nextList's field.
										nextNextDirectionValues = Puyo.PuyoDirection.values();
										int nextNextDirectionCount = nextNextDirectionValues.length;
										
										//それぞれのコラムの配置の角度を調べる
										for(int o = 0; o < nextNextDirectionCount; o++){
											Puyo.PuyoDirection nextNextDirection = nextNextDirectionValues[o];
											//PuyoDataListのnextNextListに次の次のコラムぷよを追加したフィールドを作る
											PuyoDataList nextNextList = new PuyoDataList(nextList.getCurrentPuyoList(), l, nextNextDirection, board.getNextNextPuyo());
											//次の次のぷよを置いたときの点数をnextNextCheckNumに入れる
											int nextNextCheckNum = nextNextList.deletePuyoCheck() * 10;
											
											//これまでの最大値より大きいのならmaxを更新して現時点の角度と
											//列数をdirectionListに入れ直す
											if((averageHeightNum <= 3 && nextNextCheckNum >= 150) || (averageHeightNum >= 4 && nextNextCheckNum >= 60)){
												// Only checkNum and the third pair's clear are
												// summed here, because the second pair's score was 0
												// to get this far.
												if(max < nextNextCheckNum + checkNum){
													max = nextNextCheckNum + checkNum;
													directionList.clear();
													directionList.add(new PuyoData(direction, i));
												}
												//最大値と同じなら追加
												else if(max == nextNextCheckNum + checkNum){
													directionList.add(new PuyoData(direction, i));
												}
											}
										}
									}
								}
							}
						}            
					}else{
						//纏まったコラムぷよを置く角度と場所の情報をcheckNumに足す
						checkNum += isConnection(board, i, direction);
					}
					// max starts at 0, so a placement is kept only with a score of 0 or more. The
					// -1 from the mid-range penalty or from isUpDownConnection is never chosen.
					// For example, at average height 3 a score of 80 becomes -1, while at average
					// height 4 the same 80 is kept and gets the connection score added.
					if(max < checkNum){
						max = checkNum;
						directionList.clear();
						directionList.add(new PuyoData(direction, i));
					}
					//最大値と同じなら追加
					else if(max == checkNum){
						// Ties at 0 are still collected, so quiet placements fill the list until
						// something scores higher and clears it.
						directionList.add(new PuyoData(direction, i));
					}	
				}	
			}
		}
		
		//採用候補リストの中から無作為に一つを選ぶ
		if(directionList.size() > 0){
		// Uniform index in [0, size); duplicates added during look-ahead raise a placement's
		// chance.
		int ran = (int) (Math.random() * directionList.size());
		//採用
		PuyoData sample = directionList.get(ran);
		//コラムぷよを採用した向きにして
		board.getCurrentPuyo().setDirection(sample.getDirection());
		// Console trace of the chosen score, rotation, column and number of tied candidates.
		System.out.println(" max = " + max + "\n direction : " + board.getCurrentPuyo().getDirection() + "\n colmNumber : " + sample.getColmNumber());
		System.out.println("選択数: " + directionList.size());
		
		//おじゃまぷよのターンを1削る
		ojamaTurn--;
		//全消しのターンを一削る
		allClearFlag--;
		//決定された行動の値を渡す
		return new Action(board.getCurrentPuyo().getDirection(), sample.getColmNumber());
		}else{
			System.out.println("該当なし");
			// No placement passed deadCheck with a score of 0 or more; on this path neither
			// counter is decremented.
			return null;
		}    
	}
	//initializeはデフォルト状態をセット
	@Override
	public void initialize() {
		// Clears the garbage countdown and all-clear state.
		ojamaTurn = 0;
		allClearFlag = 0;
	}
	@Override
	public void inputResult() {
	}
	
	/**
	 * Highest getTop over all columns. Starting at 0 means columns reporting -1 never lower it, so
	 * an empty field gives 0.
	 */
	private int maxHeight(Board board){
		
		int height = 0;
		int maxHeight = 0;
		
		Field field = board.getField();
		
		for(int i = 0; i < field.getWidth(); i++){
			// Only raises maxHeight, so ties keep the first value and equal heights make no
			// difference.
			height = field.getTop(i);
			if(height > maxHeight){
				
				maxHeight = height;
			}
		}
		
		return maxHeight;
	}
	//ぷよの高さの平均値を算出
	private int heightAverage(Board board){
		
		// Integer sum of column tops, skipping -1, divided by the full width. Example: tops 2, 3,
		// -1, 0, 4, 1 sum to 10, and 10 / 6 gives 1. Empty columns still count in the divisor, and
		// the result rounds down.
		int average = 0;
		
		Field field = board.getField();
		
		//各列の高さを調べる
		for(int i = 0; i < field.getWidth(); i++){
			int height = field.getTop(i);
			//その列にぷよがあるのなら加える
			if(height != -1){
				average += height;
			}
		}
		//平均値を返す
		return average / field.getWidth();
	}
	
	
	//deadCheckメソットの使い方指定列のぷよを指定角度置けるかを
	//できるなら真をできないなら偽を返す
	private boolean deadCheck(Board board, int colmNumber, Puyo.PuyoDirection direction )
	{
		//まずdirectionもフィールドに合わせる
		board.getCurrentPuyo().setDirection(direction);
		//条件が,その列、角度で置けるなおかつis_dead_checkでdead判定も出ないのならtrue
		//でないならfalse
		if((board.getField().isEnable(direction, colmNumber)) && !(is_dead_check( board.getField(), direction, colmNumber)) ){
			// Placeable only if the field accepts this direction and column and is_dead_check
			// reports no overflow. The current pair keeps the direction set above after returning.
			return true;
		}
		else
		{
			return false;
		}
	}
	
	//角度に応じて連結の点数を算出する
	private int isConnection(Board board,int m, Puyo.PuyoDirection d){
		
		// LEFT and RIGHT go to the side scorers; any other direction is treated as vertical.
		int point_check = 0;
		//まずdirectionもフィールドに合わせる
		board.getCurrentPuyo().setDirection(d);
		if( d == Puyo.PuyoDirection.LEFT)
		{
			point_check = isLeftSideConnection(board, m);
		}else if( d == Puyo.PuyoDirection.RIGHT){
			point_check = isRightSideConnection(board, m);
		}else{
			point_check = isUpDownConnection(board, m);
		}
		
		return point_check;
	}
	
	//左か右に指定したぷよを置くプラス
	private int isRightSideConnection(Board board, int colm_num){
		
		// For RIGHT the axis (FIRST) drops into colm_num and the SECOND into colm_num + 1, each
		// landing one row above that column's getTop. Each field neighbour of matching colour adds
		// 2.
		Field field = board.getField();
		Puyo currentPuyo = board.getCurrentPuyo();
		//軸ぷよの左にぷよがあるのかどうか,対する色は
		PuyoType leftPuyoType = field.getPuyoType(colm_num - 1, field.getTop(colm_num) + 1);
		PuyoType puyoType = field.getPuyoType(colm_num, field.getTop(colm_num));
		//2つ目のぷよの下にぷよがあるのかどうか
		PuyoType bottomPuyoType = field.getPuyoType(colm_num + 1, field.getTop(colm_num + 1));
		//2つ目のぷよの右にぷよが存在するのかどうか
		PuyoType bottomRightPuyoType = field.getPuyoType(colm_num + 2, field.getTop(colm_num + 1) + 1);
		PuyoType rightPuyoType = null;
		PuyoType bottomLeftPuyoType = null;
		int point = 0;
		
		// When the two columns differ in height, the halves land on different rows, so the cells
		// beside them can hold field puyos and are checked. On equal heights those cells are the
		// pair itself, so a single-colour pair earns 1 instead. Example: equal tops, both halves
		// red and a red puyo under the axis gives 1 + 2 = 3.
		if(field.getTop(colm_num + 1) != field.getTop(colm_num)){
			//もし　軸ぷよの右にぷよがあるのかどうか
			rightPuyoType = field.getPuyoType(colm_num + 1, field.getTop(colm_num) + 1);
			//2つ目のぷよの左にぷよがあるのかどうか
			bottomLeftPuyoType = field.getPuyoType(colm_num, field.getTop(colm_num + 1) + 1);
			
			if(rightPuyoType != null && currentPuyo.getPuyoType(Puyo.PuyoNumber.FIRST) == rightPuyoType){
				
				point += 2;
			}
			if(bottomLeftPuyoType != null && currentPuyo.getPuyoType(Puyo.PuyoNumber.SECOND) == bottomLeftPuyoType){
				
				point += 2;
			}
			
		}else if(currentPuyo.getPuyoType(Puyo.PuyoNumber.FIRST) == currentPuyo.getPuyoType(Puyo.PuyoNumber.SECOND)){
			
			//どちらも同じ色点数を1点追加
			point++;
		}
		
		// Right of, and directly under, the second half; then left of, and directly under, the
		// axis; each match adds 2.
		if(bottomRightPuyoType != null && currentPuyo.getPuyoType(Puyo.PuyoNumber.SECOND) == bottomRightPuyoType){
			point += 2;
		}
		//同じ色があるので一つあたり2
		if(bottomPuyoType != null && currentPuyo.getPuyoType(Puyo.PuyoNumber.SECOND) == bottomPuyoType){

			point += 2;
		}
		if(leftPuyoType != null && currentPuyo.getPuyoType(Puyo.PuyoNumber.FIRST) == leftPuyoType){

			point += 2;
		}
		if(puyoType != null && currentPuyo.getPuyoType(Puyo.PuyoNumber.FIRST) == puyoType){

			point += 2;
		}
		
		return point;
	
	}
	
	/**
	 * Mirror of isRightSideConnection: the SECOND half goes one column left, so every side offset
	 * is reversed.
	 */
	private int isLeftSideConnection(Board board, int colm_num){
		
		Field field = board.getField();
		Puyo currentPuyo = board.getCurrentPuyo();
		//軸ぷよの右にぷよがあるのかどうか,対する色は
		PuyoType rightPuyoType = field.getPuyoType(colm_num + 1, field.getTop(colm_num) + 1);
		PuyoType puyoType = field.getPuyoType(colm_num, field.getTop(colm_num));
		//2つ目のぷよの下にぷよがあるのかどうか
		PuyoType bottomPuyoType = field.getPuyoType(colm_num - 1, field.getTop(colm_num - 1));
		//2つ目のぷよの左にぷよが存在するのかどうか
		PuyoType bottomLeftPuyoType = field.getPuyoType(colm_num - 2, field.getTop(colm_num - 1) + 1);
		PuyoType leftPuyoType = null;
		PuyoType bottomRightPuyoType = null;
		int point = 0;		
		
		// Unequal heights put the halves on different rows, exposing the cell left of the axis and
		// right of the second; on equal heights a single-colour pair scores 1 instead.
		if(field.getTop(colm_num - 1) != field.getTop(colm_num)){
			//もし　軸ぷよの左にぷよがあるのかどうか
			leftPuyoType = field.getPuyoType(colm_num - 1, field.getTop(colm_num) + 1);
			//2つ目のぷよの右にぷよがあるのかどうか
			bottomRightPuyoType = field.getPuyoType(colm_num, field.getTop(colm_num - 1) + 1);
			
			//軸ぷよの左
			if(leftPuyoType != null && currentPuyo.getPuyoType(Puyo.PuyoNumber.FIRST) == leftPuyoType){
				
				point += 2;
			}
			if(bottomRightPuyoType != null && currentPuyo.getPuyoType(Puyo.PuyoNumber.SECOND) == bottomRightPuyoType){
				
				point += 2;
			}
			
		}else if(currentPuyo.getPuyoType(Puyo.PuyoNumber.FIRST) == currentPuyo.getPuyoType(Puyo.PuyoNumber.SECOND)){
			
			//どちらも同じ色点数を1点追加
			point++;
		}
		
		if(bottomLeftPuyoType != null && currentPuyo.getPuyoType(Puyo.PuyoNumber.SECOND) == bottomLeftPuyoType){
			point += 2;
		}
		
		if(bottomPuyoType != null && currentPuyo.getPuyoType(Puyo.PuyoNumber.SECOND) == bottomPuyoType){

			point+=2;
		}
		if(rightPuyoType != null && currentPuyo.getPuyoType(Puyo.PuyoNumber.FIRST) == rightPuyoType){

			point += 2;
		}
		if(puyoType != null && currentPuyo.getPuyoType(Puyo.PuyoNumber.FIRST) == puyoType){

			point += 2;
		}
		
		return point;
	
	}
	//上にくっつけるプラス
	private int isUpDownConnection(Board board, int m){
		
		// The pair stands in column m with its bottom half at getTop(m)+1 and its top half at
		// getTop(m)+2; each qualifying link adds num.
		Field field = board.getField();
		Puyo currentPuyo = board.getCurrentPuyo();
		//下段ぷよの右のぷよ
		PuyoType top_bottomPuyoType = field.getPuyoType(m + 1,field.getTop(m) + 1);
		//コラムぷよの下段のタイプ
		PuyoType bottomPuyoType = currentPuyo.getPuyoType(currentPuyo.getBottomPuyoNumber());
		//下段ぷよの左のぷよ
		PuyoType top_bottomLeftPuyoType = field.getPuyoType(m - 1, field.getTop(m) + 1);
		//上段ぷよの右のぷよ
		PuyoType topPuyoType = field.getPuyoType(m + 1, field.getTop(m) + 2);
		//コラムぷよの上段のタイプ
		PuyoType upPuyoType = currentPuyo.getPuyoType(currentPuyo.getTopPuyoNumber());
		//上段ぷよの左のぷよ
		PuyoType topLeftPuyoType = field.getPuyoType(m - 1, field.getTop(m) + 2);
		//下段ぷよの一つ下のぷよ
		PuyoType top_downPuyoType = field.getPuyoType(m, field.getTop(m));
		//連結していると加える点数
		int point_deta = 0;
		
		// num is the bonus per link. A bottom-half side match only counts while its group still
		// has room to grow. That room is an empty cell on the far side or above, or the same
		// colour further along the row with an empty cell past it. The bounds on m (m != 0, m <=
		// 3, m <= 2) limit which far cells may supply that empty cell.
		int num = 2;
		
		//下段ぷよの2つ右
		PuyoType top_bottomRightRightPuyoType =field.getPuyoType(m + 2,field.getTop(m) + 1);
		//下段ぷよの3つ右
		PuyoType top_bottomRightRightRightPuyoType = field.getPuyoType(m + 3,field.getTop(m) + 1);
		
		//下段ぷよの3つ左
		PuyoType top_bottomLeftLeftLeftPuyoType = field.getPuyoType(m - 3,field.getTop(m) + 1);
		//下段ぷよの2つ左
		PuyoType top_bottomLeftLeftPuyoType = field.getPuyoType(m - 2,field.getTop(m) + 1);
		
		//同じ列の一つ右下
		PuyoType rightBottomPuyoType = field.getPuyoType(m + 1, field.getTop(m));
		//同じ列の一つ左下
		PuyoType leftBottomPuyoType = field.getPuyoType(m - 1, field.getTop(m));
		
		
		//同じ列の2つ右上
		PuyoType rightRightTopPuyoType = field.getPuyoType(m + 2, field.getTop(m) + 2);
		//同じ列の2つ左上
		PuyoType leftLeftTopPuyoType = field.getPuyoType(m - 2, field.getTop(m) + 2);
		
		//同じ列の一つ右上２つ上
		PuyoType upRightPuyoType = field.getPuyoType(m + 1, field.getTop(m) + 3);
		//同じ列の一つ左上２つ上
		PuyoType upLeftPuyoType = field.getPuyoType(m - 1, field.getTop(m) + 3);
		
		//下の右２右
		PuyoType rightRightBottomPuyoType = field.getPuyoType(m + 2, field.getTop(m));
		//下の左２左
		PuyoType leftLeftBottomPuyoType = field.getPuyoType(m - 2, field.getTop(m));
		
		//下段ぷよと右のぷよの同じ色チェック
		if((top_bottomPuyoType != null  && top_bottomPuyoType == bottomPuyoType  
				&&(m != 0 && top_bottomLeftPuyoType == null
				|| topPuyoType == null
				|| m <= 3 && top_bottomRightRightPuyoType == null
				|| bottomPuyoType == top_bottomRightRightPuyoType && 
				(m <= 2 && top_bottomRightRightRightPuyoType == null
				|| rightRightTopPuyoType == null) 
				|| bottomPuyoType == topPuyoType && (m <= 3 && rightRightTopPuyoType == null
				|| upRightPuyoType == null)))){
			
			point_deta += num;
					
		}
		
		// Top-half side matches need no room test and always add num.
		if(topPuyoType != null  && topPuyoType == upPuyoType){
			point_deta += num;
			
		}
		// Left-side mirror of the bottom-half rule, with m != 5, m >= 2 and m >= 3 limiting the
		// far cells.
		if(top_bottomLeftPuyoType != null  && top_bottomLeftPuyoType == bottomPuyoType 
				&&(m != 5 && top_bottomPuyoType == null
				|| topLeftPuyoType == null
				|| m >= 2 && top_bottomLeftLeftPuyoType == null
				|| bottomPuyoType == top_bottomLeftLeftPuyoType && 
				(m >=3 && top_bottomLeftLeftLeftPuyoType == null
				|| leftLeftTopPuyoType == null)
				|| bottomPuyoType == topLeftPuyoType && (m >= 2 && leftLeftTopPuyoType == null
				|| upLeftPuyoType == null))
				){
			
			point_deta += num;
			
		}
		if(topLeftPuyoType != null  && topLeftPuyoType == upPuyoType){
			point_deta += num;
			
		}
		
		// Single-colour pair bonus, matching the side scorers.
		if(currentPuyo.getPuyoType(Puyo.PuyoNumber.FIRST) == currentPuyo.getPuyoType(Puyo.PuyoNumber.SECOND)){
			//どちらも同じ色点数を1点追加
			point_deta++;
		}
		
		
		// The puyo under the pair counts if it matches the bottom half and a cell beside it is
		// empty, or its row continues in that colour to an empty cell two columns out.
		if(top_downPuyoType != null  && bottomPuyoType == top_downPuyoType 
				&&(rightBottomPuyoType == null 
				|| leftBottomPuyoType == null
				|| bottomPuyoType == rightBottomPuyoType && m <= 3 && rightRightBottomPuyoType == null
				|| bottomPuyoType == leftBottomPuyoType && m >= 2 && leftLeftBottomPuyoType == null)){
				
			point_deta += num;
		}
		
		// On the tallest column, a pair scoring 0 or 1 (at most the single-colour bonus) becomes
		// -1. doMyTurn never picks -1, so stacking there needs a real link.
		if(point_deta <= 1 && field.getTop(m) == maxHeight(board)){
			
			point_deta = -1;
		}
	
		return point_deta;
	}
	
	//指定列と指定角度のコラムぷよをおくのならフィールドは死ぬのかを調べる
	private boolean is_dead_check(Field field, Puyo.PuyoDirection d, int m){
				
				
				//1ぷよ目の位置
				int puyo_1_point = m;
				//2ぷよ目の列数
				int puyo_2_point = m +  Puyo.getSecondColmNumber(d);
				
				if(puyo_1_point == puyo_2_point){
					
					if(field.getTop(m) + 2 >= field.getDeadLine()){
						
						return true;
					}else{
					
						return false;
					}
				
				}else{
					//それぞれのぷよの位置のy軸が死ぬのかを調べる
					if(field.getTop(m) + 1 < field.getDeadLine() && field.getTop(puyo_2_point) + 1 < field.getDeadLine()){
						
					
						// Side-by-side pair: each half lands one above its own column's top, and
						// both must stay below the dead line.
						return false;
					}else{
					
						return true;
					}
				
				}
				
				
			}
	
}
