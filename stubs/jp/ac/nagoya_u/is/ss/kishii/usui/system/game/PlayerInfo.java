// Stand-in for the match system that loads this player: not the real system, only what the player and the example use.
package jp.ac.nagoya_u.is.ss.kishii.usui.system.game;

//対戦の二人のどちらか
public enum PlayerInfo {
	FIRST_PLAYER, SECOND_PLAYER
}
