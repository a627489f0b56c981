// Example start: does the match system's part for one player. It reads turns from a text file, builds each
// turn's Board with the match-system stand-in in stubs/, and prints the Action the player returns.
package suzuki.example;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.Action;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.Board;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.Field;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.GameInfo;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.PlayerInfo;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.Puyo;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.storage.PuyoType;
import suzuki.Suzuki;

//ターンのファイル: 一行目は今、次、次の次のぷよ（一つ目、二つ目の順）、おじゃまぷよの合計とこのターンの数
//続いて盤面の段を上から6文字ずつ（. 空き、R G B Y P 色、O おじゃま）。ターンの間は空行
public class RunTurns {

	/**
	 * Needs exactly one argument, the turn file. Otherwise it prints usage and exits with status
	 * 2.
	 */
	public static void main(String[] args) throws IOException {
		if(args.length != 1) {
			System.err.println("usage: RunTurns TURNS_FILE");
			System.exit(2);
		}
		// Blank or whitespace-only lines separate turns.
		List<String> lines = Files.readAllLines(Paths.get(args[0]), StandardCharsets.UTF_8);
		Suzuki player = new Suzuki("suzuki");
		GameInfo gameInfo = new GameInfo();
		// Each turn's board goes into this GameInfo under FIRST_PLAYER, the key given to the
		// player here.
		player.setGameInfo(gameInfo, PlayerInfo.FIRST_PLAYER);
		player.initialize();

		int turn = 0;
		// i rests on a head line, and end scans to the next blank line or the end of the file. So
		// ["RR BY GP 0 0", "R....."] gives end=2 and one board row.
		for(int i = 0;i < lines.size();) {
			if(lines.get(i).isBlank()) {i++; continue;}
			int end = i + 1;
			while(end < lines.size() && !lines.get(end).isBlank()) {end++;}
			gameInfo.setBoard(PlayerInfo.FIRST_PLAYER, board(lines.get(i), lines.subList(i + 1, end)));
			i = end;
			turn++;
			Action action = player.doMyTurn();
			if(action == null) {System.out.println("turn " + turn + ": no action");}
			else {System.out.println("turn " + turn + ": action " + action.getDirection() + " " + action.getColmNumber());}
			// inputResult follows every doMyTurn, whether or not an action came back.
			player.inputResult();
		}
	}

	//一行目と盤面の段（上から）からこのターンのBoardをつくる
	public static Board board(String headLine, List<String> rows) {
		String[] head = headLine.trim().split("\\s+");
		// Cells that no row fills stay null, the empty value, so a file may give fewer than 14
		// rows.
		PuyoType[][] puyo = new PuyoType[Field.WIDTH][Field.HEIGHT];
		for(int row = 0;row < rows.size();row++) {
			// Rows come top first but row 0 is the bottom, so with rows "R.....", "RO...." row 0
			// gets "RO....". Each line needs at least six characters.
			String line = rows.get(rows.size() - 1 - row).trim();
			for(int colm = 0;colm < Field.WIDTH;colm++) {puyo[colm][row] = puyoType(line.charAt(colm));}
		}
		// Needs five tokens: three pairs, then the total ojama count and this turn's count.
		return new Board(new Field(puyo), pair(head[0]), pair(head[1]), pair(head[2]), Integer.parseInt(head[3]), Integer.parseInt(head[4]));
	}

	private static Puyo pair(String text) {
		return new Puyo(puyoType(text.charAt(0)), puyoType(text.charAt(1)));
	}

	/**
	 * '.' gives null, like an empty cell. Any other letter, lowercase included, throws.
	 */
	private static PuyoType puyoType(char letter) {
		switch(letter) {
			case '.': return null;
			case 'R': return PuyoType.RED_PUYO;
			case 'G': return PuyoType.GREEN_PUYO;
			case 'B': return PuyoType.BLUE_PUYO;
			case 'Y': return PuyoType.YELLOW_PUYO;
			case 'P': return PuyoType.PURPLE_PUYO;
			case 'O': return PuyoType.OJAMA_PUYO;
			default: throw new IllegalArgumentException("not a puyo: " + letter);
		}
	}
}
