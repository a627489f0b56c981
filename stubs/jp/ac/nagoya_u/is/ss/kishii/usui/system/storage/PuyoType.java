// Stand-in for the match system that loads this player: not the real system, only what the player and the example use.
package jp.ac.nagoya_u.is.ss.kishii.usui.system.storage;

//ぷよの種類: 五色とおじゃまぷよ
public enum PuyoType {
	RED_PUYO, GREEN_PUYO, BLUE_PUYO, YELLOW_PUYO, PURPLE_PUYO, OJAMA_PUYO
}
