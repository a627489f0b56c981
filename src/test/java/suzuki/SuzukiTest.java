/*
 * Feeds Suzuki one board per call through the shared GameInfo, as RunTurns does, and checks the
 * move it returns and its ojamaTurn count.
 */
package suzuki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.Action;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.GameInfo;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.PlayerInfo;
import org.junit.Before;
import org.junit.Test;
import suzuki.example.RunTurns;

public class SuzukiTest {

	/**
	 * JUnit makes a new instance for each test, so every test gets a fresh GameInfo and player,
	 * which join() connects.
	 */
	private final GameInfo gameInfo = new GameInfo();
	private final Suzuki player = new Suzuki("suzuki");

	@Before
	public void join() {
		player.setGameInfo(gameInfo, PlayerInfo.FIRST_PLAYER);
		player.initialize();
	}

	//対戦システムと同じように盤面を渡してこのターンの行動を受け取る
	private String turn(String head, String... rows) {
		gameInfo.setBoard(PlayerInfo.FIRST_PLAYER, RunTurns.board(head, Arrays.asList(rows)));
		Action action = player.doMyTurn();
		// The Action becomes "DIRECTION column", or null when no action came back.
		return action == null ? null : action.getDirection() + " " + action.getColmNumber();
	}

	@Test
	public void aTallFieldTakesTheTwoStepChain() {
		//UP 0 と LEFT 1 はどちらも赤四つで緑を落とす連鎖で、同点
		String move = turn("RG BY PP 0 0", "R.....", "RYPBY.", "RBYPBY", "GPBYPB", "GYPBYP", "GBYPBY");
		assertTrue(move, move.equals("UP 0") || move.equals("LEFT 1"));
	}

	@Test
	public void aLowFieldPassesOverASinglePop() {
		String move = turn("RB GY PG 0 0", "R.....", "R.....", "R.....");
		// Column 0 holds three reds, so UP 0 or RIGHT 0 would pop four at once, and the player
		// must pick neither.
		assertNotEquals("UP 0", move);
		assertNotEquals("RIGHT 0", move);
	}

	@Test
	public void noPlacementBelowTheDeadLineGivesNoAction() {
		String[] rows = new String[12];
		// Twelve O rows fill rows 0 to 11 of every column.
		Arrays.fill(rows, "OOOOOO");
		assertNull(turn("RB GY PG 0 0", rows));
	}

	@Test
	public void ojamaCountdownCarriesAcrossTurnsUntilANewGame() {
		turn("RB GY PG 0 0");
		assertEquals(9, player.ojamaTurn);
		turn("RB GY PG 6 0");
		assertEquals(2, player.ojamaTurn); //3まで下げて先読みし、行動で一つ減る
		// initialize resets the count, so the third board starts from a new game.
		player.initialize();
		turn("RB GY PG 6 6");
		assertEquals(0, player.ojamaTurn);
	}
}
