/*
 * Overrides SecondScene's three hooks: level reports 1, replay makes a fresh FirstScene, and next
 * loads and shows a new SecondScene.
 */
package com.alravel;

/**
 * Level 1, played as SecondScene. Next opens level 2.
 */
public class FirstScene extends SecondScene {

	@Override
	int level() {
		return 1;
	}

	@Override
	SecondScene replay() {
		return new FirstScene();
	}

	@Override
	void next(MainActivity core, DbCon data) {
		SecondScene fs = new SecondScene();
		fs.load(core, data);
		SceneManager.setScene(fs.run());
	}
}
