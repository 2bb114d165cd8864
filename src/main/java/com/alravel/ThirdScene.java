/*
 * Same hooks as FirstScene: level reports 3, replay makes a fresh ThirdScene, and next loads the
 * menu and shows what its run returns.
 */
package com.alravel;

/**
 * Level 3, the last, played as SecondScene. Next returns to the menu.
 */
public class ThirdScene extends SecondScene {

	@Override
	int level() {
		return 3;
	}

	@Override
	SecondScene replay() {
		return new ThirdScene();
	}

	@Override
	void next(MainActivity core, DbCon data) {
		MenuScene fs = new MenuScene();
		fs.load(core, data);
		SceneManager.setScene(fs.run());
	}
}
