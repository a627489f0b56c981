/*
 * Checks PuyoDataList on boards written in the text form RunTurns.board reads: the score
 * deletePuyoCheck gives for a placement, and the cells a pair fills for a given direction and
 * column.
 */
package suzuki;

import static jp.ac.nagoya_u.is.ss.kishii.usui.system.game.Puyo.PuyoDirection.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.Board;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.Puyo.PuyoDirection;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.storage.PuyoType;
import org.junit.Test;
import suzuki.example.RunTurns;

public class PuyoDataListTest {

	//今のぷよを置いた盤面を、プレイヤーと同じように向きを合わせてからつくる
	private static PuyoDataList place(String head, PuyoDirection direction, int colmNumber, String... rows) {
		Board board = RunTurns.board(head, Arrays.asList(rows));
		// The pair is turned to the same direction that is passed in, so the pair and the argument
		// agree.
		board.getCurrentPuyo().setDirection(direction);
		return new PuyoDataList(board, colmNumber, direction, board.getCurrentPuyo());
	}

	@Test
	public void groupsOfFourScoreTheirSizeAndTheOjamaBesideThem() {
		assertEquals(4, place("RR BY GP 0 0", UP, 0, "R.....", "R.....").deletePuyoCheck());
		// The O beside the lower red adds one to the four reds. An RB pair leaves only three reds
		// and scores 0.
		assertEquals(5, place("RR BY GP 0 0", UP, 0, "R.....", "RO....").deletePuyoCheck());
		assertEquals(0, place("RB BY GP 0 0", UP, 0, "R.....", "R.....").deletePuyoCheck());
	}

	@Test
	public void whatFallsAfterAPopScoresTwiceAsAChain() {
		// Column 0 holds G,G,G,R,R,R from the bottom. R lands at row 6 and its G at row 7, so four
		// reds pop and the G falls onto three greens, giving 4 + 2 * 4 = 12.
		assertEquals(4 + 2 * 4, place("RG BY GP 0 0", UP, 0, "R.....", "R.....", "R.....", "G.....", "G.....", "G.....").deletePuyoCheck());
	}

	@Test
	public void pairsLandOnTheirColumnsInTheirDirection() {
		//横向きはそれぞれの列の上に落ちる
		PuyoDataList now = place("RG BY GP 0 0", RIGHT, 0, ".B....", ".B....");
		assertEquals(PuyoType.RED_PUYO, now.getPuyoType(0, 0));
		assertEquals(PuyoType.GREEN_PUYO, now.getPuyoType(1, 2));

		//次のぷよは上向きのまま渡され、下向きでは二つ目が下になる
		Board board = RunTurns.board("RG BY GP 0 0", Arrays.asList());
		PuyoDataList next = new PuyoDataList(now.getCurrentPuyoList(), 3, DOWN, board.getNextPuyo());
		assertEquals(PuyoType.YELLOW_PUYO, next.getPuyoType(3, 0));
		assertEquals(PuyoType.BLUE_PUYO, next.getPuyoType(3, 1));

		//盤面の外にはみ出す向きでは何も置かない
		assertNull(new PuyoDataList(now.getCurrentPuyoList(), 0, LEFT, board.getNextPuyo()).getPuyoType(0, 1));
	}
}
