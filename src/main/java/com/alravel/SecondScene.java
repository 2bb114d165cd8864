/*
 * Runs one level of a touch-aimed archery game on AndEngine with Box2D physics. load() builds the
 * textures, sounds, physics world, HUD, an archer rig made of several sprites and a ravan target
 * at a random spot. It then wires a per-frame scene handler, a touch listener and a contact
 * listener, all of which share this instance's fields. Touches bend the rig and add to force; on
 * release the arrow becomes a dynamic body pushed toward the touch point, and count1 drops by one.
 * A miss (off the right or bottom edge, or into ravanBody) rebuilds the rig through detach() then
 * attach() while shots remain, and otherwise shows the loss popup. An arrow-navel contact ends the
 * level with a score popup that can store a new best through DbCon.
 */
package com.alravel;

import android.graphics.Typeface;
import android.hardware.SensorManager;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;

import java.io.IOException;
import java.util.Random;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.extension.physics.box2d.util.constants.PhysicsConstants;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.color.Color;

public class SecondScene {
	private static BitmapTextureAtlas mBitmapTextureAtlas;
	private static TextureRegion myBackground;
	private static BitmapTextureAtlas mBitmapTextureAtlasNavel;
	private static TextureRegion navelRegion;
	private static BitmapTextureAtlas mBitmapTextureAtlasEvil;
	private TextureRegion evilRegion;
	private static BitmapTextureAtlas mBitmapTextureAtlasLightning;
	private TextureRegion bijliRegion;
	private static BitmapTextureAtlas mBitmapTextureAtlasCloud;
	private TextureRegion badalRegion;
	private static BitmapTextureAtlas mBitmapTextureAtlasRamji;
	private TextureRegion ramjiRegion;
	private static BitmapTextureAtlas mBitmapTextureAtlasPopup;
	private static TextureRegion popupRegion;
	private static BitmapTextureAtlas mBitmapTextureAtlasWinPopup;
	private static TextureRegion popupRegionWin;
	private static BitmapTextureAtlas mBitmapTextureAtlasSoundon;
	private TextureRegion soundRegion;
	private static BitmapTextureAtlas mBitmapTextureAtlasSoundoff;
	private TextureRegion soundRegion1;
	private static BitmapTextureAtlas mBitmapTextureAtlasEvilDeath;
	private TextureRegion deathRegion;
	private static BitmapTextureAtlas mBitmapTextureAtlasRamHead;
	private static TextureRegion myRamHead;
	private static BitmapTextureAtlas mBitmapTextureAtlasBestScore;
	private TextureRegion bestScoreRegion;
	private static BitmapTextureAtlas mBitmapTextureAtlasRamRSholder;
	private static TextureRegion myRamRSholder;
	private static BitmapTextureAtlas mBitmapTextureAtlasRamRHand;
	private static TextureRegion myRamRHand;
	private static BitmapTextureAtlas mBitmapTextureAtlasRamLHand;
	private static TextureRegion myRamLHand;
	private static BitmapTextureAtlas mBitmapTextureAtlasRamArrow;
	private static TextureRegion myRamArrow;
	private static BitmapTextureAtlas mBitmapTextureAtlasRamArrowin;
	private static TextureRegion myRamArrowi;
	private static BitmapTextureAtlas mBitmapTextureAtlasBlood;
	private TextureRegion bloodRegion;
	private static BitmapTextureAtlas mBitmapTextureAtlasNextButton;
	private static TextureRegion nextButtonRegion;
	private static BitmapTextureAtlas mBitmapTextureAtlasreloadButton;
	private static TextureRegion reloadButtonRegion;
	private static BitmapTextureAtlas mBitmapTextureAtlasExitButton;
	private static TextureRegion exitButtonRegion;
	private static BitmapTextureAtlas mBitmapTextureAtlaslevel;
	private static TextureRegion myBackgroundlevel;
	/**
	 * Static, so every instance shares it. load() on any instance replaces it, and run() on any
	 * instance returns whichever scene was built last. The Play again button relies on this: it
	 * loads one new instance and shows run() of another.
	 */
	private static Scene scene;
	Sprite popup,popupWin;
	Sound ravanLaugh,fireBlast,lightning,marGaya,bowThrow;
	AnimatedSprite ravanWin,ram,bandar;
	/**
	 * handleTime rewrites the Time text. sceneHandler drives the per-frame game logic. Both are
	 * unregistered when the level is won or finally lost, which freezes the clock display and the
	 * target.
	 */
	IUpdateHandler handleTime,sceneHandler;
	/**
	 * arrowReady gates aiming input. newBest marks that a new best score was stored.
	 */
	boolean arrowReady=true,newBest;
	private Font mFont;
	/**
	 * The win popup assigns textScore and the three title texts afresh each time it is built.
	 */
	private static Text text,textChances,textScore,textTitleChances,textTitleScore,textTitleScoreH;
	boolean boolSound=true;
	private BuildableBitmapTextureAtlas mBitmapTextureAtlasRavan;
	Random random;
	private TiledTextureRegion tiledRavanRegion;
	/**
	 * wait counts scene updates toward the next target move. wait3, wait4 and wait5 count how many
	 * updates the blast, arrowin and ramred flags stay set before they are cleared.
	 */
	int wait=0,wait1=0,wait2=0,wait3=0,wait4=0,wait5=0;
	/**
	 * count1 is the number of shots left. It is 5 at start, drops by one at each release, and is
	 * read by score(), the HUD text and the win popup.
	 */
	int  timeWait=0,time=0,count1=5;
	/**
	 * rigLift lifts the whole archer rig by 60 px; load() and attach() both subtract it.
	 */
	int scoreTime=0,rigLift=60;
	/**
	 * force grows by 0.5 on every touch event while aiming and scales the launch push, which is
	 * capped at 7. pull and shoulderTurn step the drawn-back pose, and attach() restarts them at
	 * 0.5.
	 */
	float force=0,pull=0.5f,shoulderTurn=0.5f;
	/**
	 * collide is set at each release and cleared by the first matching contact, so a shot is
	 * handled as a hit at most once.
	 */
	boolean collide;
	Sprite soundon,soundoff,bestScore,chance;
	boolean blast=false,arrowin=false,ramred=false,boolfire=false,boolfire1=false;
	/**
	 * attach() replaces the rig sprites (ram, ramLhand, ramShoulder, ramArrow, ramRhand, ramHead)
	 * with new objects, so handlers must read these fields at the moment of use rather than hold
	 * earlier references.
	 */
	Sprite exitButton,nextButton,reloadButton,evildeath,ramLhand,ramShoulder,ramArrow,ramRhand,ramHead,blood,evilalive,ramArrowin;
	Line line,line1,line2;
	/**
	 * navelBody and ravanBody are static bodies that sceneHandler repositions every frame.
	 * arrowBody is created anew at each release and destroyed when the arrow leaves the screen or
	 * hits ravanBody.
	 */
	Body navelBody,ravanBody,arrowBody,fireBody;
	/**
	 * physicsConnector holds the connector from the latest release; the off-screen path
	 * unregisters it before destroying arrowBody.
	 */
	PhysicsConnector physicsConnector,physicsConnector2,physicsConnector3;
	private static PhysicsWorld physicsWorld;
	/**
	 * The popup code clears each flag right after building its popup, and nothing sets them back
	 * to true, so each popup is built at most once per instance.
	 */
	boolean winPopupPending=true,lossPopupPending=true;
	float temp_X,temp_Y;
	/**
	 * dx2 and dy2 hold the vector from the arrow's top-left corner to the latest touch, and AngleA
	 * holds its angle in degrees. The release step reuses dx2 and dy2 as the push direction.
	 */
	static float dx2_copy=0,dy2_copy=0;
	static double AngleA=0,AngleS=0;
	static float dx2=0,dy2=0;
	DbCon data;
	/**
	 * Adds 100 per unused shot to a time bonus that starts at 200 and loses 5 for every whole 2
	 * units of scoreTime, using integer division. Example: count1 = 3 and scoreTime = 9 give
	 * lossindex 4, freshscore 200 - 20 = 180, and a total of 300 + 180 = 480. A scoreTime of 82 or
	 * more makes freshscore negative; for example, 100 gives -50.
	 */
	public int score()
	{
		int bonus=200;
		int loss=5;
		int losspertime=2;
		int leftchance=count1;
		int lossindex=scoreTime/losspertime;
		int freshscore=bonus-(lossindex*loss);
		int totalscore=leftchance*100;
		int mytotal=totalscore+freshscore;
		return mytotal;
	}
	/**
	 * Builds the whole level on this instance and must run before run() returns a usable scene.
	 * The order matters: the physics world exists before any body is created, each texture is
	 * loaded before the sprites that draw it, and the fields that the handlers read are set before
	 * the handlers are registered at the end.
	 */
	public void load(final MainActivity  core,final DbCon data)
	{
		this.random=new Random();
		// Restarts the shared timer, so the Time text and the scoreTime captured on a hit both
		// count from zero for this level.
		TimerS.time=0;
		
		// Gravity points along +y, which is downward in screen coordinates, with the 9.80665 value
		// of SensorManager.GRAVITY_EARTH. The false argument turns off body sleeping.
		physicsWorld = new PhysicsWorld(new Vector2(0, SensorManager.GRAVITY_EARTH), false);
		
		// The HUD and popup texts use a bold default typeface at size 22, antialiased and black,
		// rendered into this 256 by 256 atlas.
		mFontTexture = new BitmapTextureAtlas(core.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mFont = new Font(core.getFontManager(), mFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 22, true, android.graphics.Color.BLACK);
		SceneManager.loadTexture(mFontTexture);
		SceneManager.loadFont(mFont);
		// Each single image follows the same three steps: an atlas at least as large as the image,
		// a region placed at (0,0), and SceneManager.loadTexture on the atlas.
		mBitmapTextureAtlas = new BitmapTextureAtlas(core.getTextureManager(), 1024, 512, TextureOptions.DEFAULT);
		this.myBackground = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, core, "bg1.png", 0, 0);
		SceneManager.loadTexture(mBitmapTextureAtlas);
		this.mBitmapTextureAtlasEvil = new BitmapTextureAtlas(core.getTextureManager(), 224, 20, TextureOptions.DEFAULT);
		this.evilRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlasEvil, core, "eveilisstillalive.png", 0, 0);
		SceneManager.loadTexture(mBitmapTextureAtlasEvil);
		this.mBitmapTextureAtlasSoundon = new BitmapTextureAtlas(core.getTextureManager(), 32, 32, TextureOptions.DEFAULT);
		this.soundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlasSoundon, core, "soundon.png", 0, 0);
		SceneManager.loadTexture(mBitmapTextureAtlasSoundon);
		this.mBitmapTextureAtlasSoundoff = new BitmapTextureAtlas(core.getTextureManager(), 32, 32, TextureOptions.DEFAULT);
		this.soundRegion1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlasSoundoff, core, "soundoff.png", 0, 0);
		SceneManager.loadTexture(mBitmapTextureAtlasSoundoff);
		this.mBitmapTextureAtlasEvilDeath = new BitmapTextureAtlas(core.getTextureManager(), 166, 20, TextureOptions.DEFAULT);
		this.deathRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlasEvilDeath, core, "evilisdead.png", 0, 0);
		SceneManager.loadTexture(mBitmapTextureAtlasEvilDeath);
		this.mBitmapTextureAtlaslevel= new BitmapTextureAtlas(core.getTextureManager(), 32, 34, TextureOptions.DEFAULT);
		// The level label image is named after level(), so this class loads 2.png.
		this.myBackgroundlevel= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlaslevel, core, level()+".png", 0, 0);
		SceneManager.loadTexture(mBitmapTextureAtlaslevel);
		this.mBitmapTextureAtlasBlood = new BitmapTextureAtlas(core.getTextureManager(), 32, 32, TextureOptions.DEFAULT);
		this.bloodRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlasBlood, core, "bloodspot.png", 0, 0);
		SceneManager.loadTexture(mBitmapTextureAtlasBlood);
		this.mBitmapTextureAtlasRamHead = new BitmapTextureAtlas(core.getTextureManager(), 36, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.myRamHead = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlasRamHead, core, "head.png", 0, 0);
		SceneManager.loadTexture(mBitmapTextureAtlasRamHead);
		this.mBitmapTextureAtlasRamRSholder = new BitmapTextureAtlas(core.getTextureManager(), 48, 42, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.myRamRSholder = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlasRamRSholder, core, "shoulder.png", 0, 0);
		SceneManager.loadTexture(mBitmapTextureAtlasRamRSholder);
		this.mBitmapTextureAtlasBestScore = new BitmapTextureAtlas(core.getTextureManager(), 72, 44, TextureOptions.DEFAULT);
		this.bestScoreRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlasBestScore, core, "bestscore.png", 0, 0);
		SceneManager.loadTexture(mBitmapTextureAtlasBestScore);
		this.mBitmapTextureAtlasRamRHand = new BitmapTextureAtlas(core.getTextureManager(), 84, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.myRamRHand = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlasRamRHand, core, "righthand.png", 0, 0);
		SceneManager.loadTexture(mBitmapTextureAtlasRamRHand);
		this.mBitmapTextureAtlasRamLHand = new BitmapTextureAtlas(core.getTextureManager(), 128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.myRamLHand = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlasRamLHand, core, "lefthand2.png", 0, 0);
		SceneManager.loadTexture(mBitmapTextureAtlasRamLHand);
		this.mBitmapTextureAtlasRamArrow = new BitmapTextureAtlas(core.getTextureManager(), 256, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.myRamArrow = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlasRamArrow, core, "arrow.png", 0, 0);
		SceneManager.loadTexture(mBitmapTextureAtlasRamArrow);
		this.mBitmapTextureAtlasRamArrowin = new BitmapTextureAtlas(core.getTextureManager(), 256, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.myRamArrowi = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlasRamArrowin, core, "arrowin.png", 0, 0);
		SceneManager.loadTexture(mBitmapTextureAtlasRamArrowin);
		this.mBitmapTextureAtlasNextButton = new BitmapTextureAtlas(core.getTextureManager(), 128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.nextButtonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlasNextButton, core, "nextlevel.png", 0, 0);
		SceneManager.loadTexture(mBitmapTextureAtlasNextButton);
		this.mBitmapTextureAtlasreloadButton = new BitmapTextureAtlas(core.getTextureManager(), 128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.reloadButtonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlasreloadButton, core, "playagain.png", 0, 0);
		SceneManager.loadTexture(mBitmapTextureAtlasreloadButton);
		this.mBitmapTextureAtlasExitButton = new BitmapTextureAtlas(core.getTextureManager(), 128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.exitButtonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlasExitButton, core, "exit.png", 0, 0);
		SceneManager.loadTexture(mBitmapTextureAtlasExitButton);
		
		// If any sound file fails with IOException, the remaining creations in the block are
		// skipped and those sound fields stay null; the exception is swallowed.
		try
		{
			this.ravanLaugh=SoundFactory.createSoundFromAsset(core.getSoundManager(), core, "ravanlaugh.wav");
			this.fireBlast=SoundFactory.createSoundFromAsset(core.getSoundManager(), core, "fireblast.wav");
			this.lightning=SoundFactory.createSoundFromAsset(core.getSoundManager(), core, "lightining.wav");
			this.marGaya=SoundFactory.createSoundFromAsset(core.getSoundManager(), core, "margaya.wav");
			this.bowThrow=SoundFactory.createSoundFromAsset(core.getSoundManager(), core, "bowthrow.wav");
		}
		catch(IOException e){}
		// ravan_tiled.png is cut into 2 columns and 4 rows, giving tile indices 0 to 7. The laugh
		// animations use tiles 0 to 1 and the death animation uses 2 to 7. The atlas is packed
		// with padding 1 before load(); if build throws, load() is skipped and the exception is
		// only printed.
		mBitmapTextureAtlasRavan = new BuildableBitmapTextureAtlas(core.getTextureManager(),512, 780, TextureOptions.NEAREST);
		this.tiledRavanRegion =BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBitmapTextureAtlasRavan, core, "ravan_tiled.png", 2, 4);
		try {
			mBitmapTextureAtlasRavan.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 1));
			mBitmapTextureAtlasRavan.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			System.out.println(e);
		}
		
		// The 2 by 1 bandar sheet gives the two frames that loop above the win popup.
		this.mBitmapTextureAtlasBandar = new BuildableBitmapTextureAtlas(core.getTextureManager(), 200, 100, TextureOptions.NEAREST);
		this.bandarRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBitmapTextureAtlasBandar, core, "bandar_tiled.png", 2, 1);
		try {
			this.mBitmapTextureAtlasBandar.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 1));
			this.mBitmapTextureAtlasBandar.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			System.out.println(e);
		}
		
		// The ram sheet is split into 3 tiles in a single row.
		this.mBitmapTextureAtlasRam = new BuildableBitmapTextureAtlas(core.getTextureManager(),256, 156, TextureOptions.NEAREST);
		this.tiledRamRegion =BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBitmapTextureAtlasRam, core, "ramji_tiled.png", 3, 1);
		try {
			mBitmapTextureAtlasRam.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 1));
			mBitmapTextureAtlasRam.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			System.out.println(e);
		}
		
		this.mBitmapTextureAtlasNavel = new BitmapTextureAtlas(core.getTextureManager(), 8, 8, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.navelRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlasNavel, core, "navel.png", 0, 0);
		SceneManager.loadTexture(mBitmapTextureAtlasNavel);
		
		this.mBitmapTextureAtlasCloud = new BitmapTextureAtlas(core.getTextureManager(), 512, 56, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.badalRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlasCloud, core, "cloud.png", 0, 0);
		SceneManager.loadTexture(mBitmapTextureAtlasCloud);
		
		this.mBitmapTextureAtlasLightning = new BitmapTextureAtlas(core.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.bijliRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlasLightning, core, "thunderstorm.png", 0, 0);
		SceneManager.loadTexture(mBitmapTextureAtlasLightning);
		
		this.mBitmapTextureAtlasRamji = new BitmapTextureAtlas(core.getTextureManager(), 64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.ramjiRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlasRamji, core, "chances.png", 0, 0);
		SceneManager.loadTexture(mBitmapTextureAtlasRamji);
		
		this.mBitmapTextureAtlasPopup = new BitmapTextureAtlas(core.getTextureManager(), 520, 220, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.popupRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlasPopup, core, "popup1.png", 0, 0);
		SceneManager.loadTexture(mBitmapTextureAtlasPopup);
		
		// The 2 by 1 ravanWin sheet gives the two frames that loop on the loss popup.
		this.mBitmapTextureAtlasRavanWin = new BuildableBitmapTextureAtlas(core.getTextureManager(),490, 90, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.ravanWinRegion=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBitmapTextureAtlasRavanWin, core, "ravanwin_tiled.png", 2, 1);
		try {
			this.mBitmapTextureAtlasRavanWin.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 1));
			this.mBitmapTextureAtlasRavanWin.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			System.out.println(e);
		}
		
		
		scene = new Scene();
		scene.setBackground(new SpriteBackground(new Sprite(0, 0, myBackground, core.getVertexBufferObjectManager())));
		
		// The chance icon sits its own width plus 40 px in from the right edge. chancesText starts
		// at the icon's right edge and shows count1, which is 5 at load.
		chance = new Sprite(MainActivity.Camera_Width-ramjiRegion.getWidth()-40, 10, ramjiRegion, (core.getVertexBufferObjectManager()));
		scene.attachChild(chance);
		Text timeLabel= new Text(MainActivity.Camera_Width/1.5f, 10, mFont, "Time:", core.getVertexBufferObjectManager());
		scene.attachChild(timeLabel);
		final Text chancesText=new Text(chance.getX()+ramjiRegion.getWidth(), 20, mFont, String.valueOf(count1), core.getVertexBufferObjectManager());
		scene.attachChild(chancesText);
		Sprite textLevel=new Sprite(MainActivity.Camera_Width/2.5f, 10, myBackgroundlevel, core.getVertexBufferObjectManager());
		scene.attachChild(textLevel);
		// tim starts as blank spaces. handleTime, and later sceneHandler, rewrite it with
		// TimerS.time on every update until they are unregistered.
		final Text tim= new Text(MainActivity.Camera_Width/1.5f+timeLabel.getWidth(), 10, mFont, "   ", core.getVertexBufferObjectManager());
		scene.attachChild(tim);
		handleTime=new IUpdateHandler() {
			@Override
			public void reset()
			{		
			}
			@Override
			public void onUpdate(float pSecondsElapsed)
			{	
				tim.setText(String.valueOf(TimerS.time));
			}
		};
		tim.registerUpdateHandler(handleTime);
		
		// The rig positions subtract rigLift, so with rigLift = 60 the left hand starts at y =
		// 223, the body at 240, the shoulder at 244, the head at 217, the arrow at 270 and the
		// right hand at 266. attach() repeats these numbers and must stay in step with them.
		ramLhand = new Sprite((myRamLHand.getWidth()/2)-7, 283-rigLift, myRamLHand, core.getVertexBufferObjectManager());
		scene.attachChild(ramLhand);
		// The toggle branch runs for every touch event on the sprite, but boolSound flips only on
		// action up, so a tap's down and up events both take the same branch before the flag
		// changes. Muting sets master volume 0 and shows soundoff in soundon's place; unmuting
		// removes both and reattaches soundon at volume 10.
		soundon = new Sprite(0+soundRegion.getWidth(), 10+soundRegion.getHeight()+0, soundRegion, core.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				System.out.println("Sound on");
					
				if(boolSound==true){
					
					System.out.println("Sounddddddd Onnnnnnnnnnnnnn");
					soundoff = new Sprite(0+soundRegion.getWidth(), 10+soundRegion.getHeight()+0, soundRegion1, core.getVertexBufferObjectManager());
					scene.detachChild(soundon);
					scene.attachChild(soundoff);
					core.getEngine().getSoundManager().setMasterVolume(0.0f);
				}
				else{
					System.out.println("soundddddddddddd Offffffffffff");

					scene.detachChild(soundoff);
					scene.detachChild(soundon);
					scene.attachChild(soundon);
					core.getEngine().getSoundManager().setMasterVolume(10.0f);
				
				}
				if(pSceneTouchEvent.isActionUp()){
					System.out.println("Value of booleaaannnn=====" +boolSound);
					boolSound=!boolSound;
				}
					return true;
				}

		}; 
		
		
		// Registering the sprite as a touch area is what routes touches to its onAreaTouched
		// override.
		scene.registerTouchArea(soundon);
		scene.attachChild(soundon);
        ram = new AnimatedSprite(tiledRamRegion.getWidth()/2, 300-rigLift, tiledRamRegion, core.getVertexBufferObjectManager());
		scene.attachChild(ram);
		// The shoulder starts rotated to -74 degrees. The touch listener turns it back in steps,
		// and attach() restores the same start angle.
		ramShoulder = new Sprite(myRamRSholder.getWidth()/2+18, 304-rigLift, myRamRSholder, core.getVertexBufferObjectManager());
		ramShoulder.setRotation(-74);
		scene.attachChild(ramShoulder);
		ramHead = new Sprite(myRamHead.getWidth()/2+35, 277-rigLift, myRamHead, core.getVertexBufferObjectManager());
		scene.attachChild(ramHead);
		ramArrow = new Sprite((myRamArrow.getWidth()/2)-45, 330-rigLift, myRamArrow, core.getVertexBufferObjectManager());
		scene.registerTouchArea(ramArrow);
		// line is the resting string, a vertical segment 16 px right of the left hand's centre,
		// running from 2 px below its top to 2 px above its bottom. line1 and line2 join those two
		// ends to the arrow's top-centre and stay hidden until the string is pulled.
		line=new Line(ramLhand.getX()+ramLhand.getWidth()/2+16,ramLhand.getY()+2, ramLhand.getX()+ramLhand.getWidth()/2+16,ramLhand.getY()+ramLhand.getHeight()-2, 2, core.getVertexBufferObjectManager());
		line1=new Line(ramLhand.getX()+ramLhand.getWidth()/2+16,ramLhand.getY()+2, ramArrow.getX()+ramArrow.getWidth()/2,ramArrow.getY(), 2, core.getVertexBufferObjectManager());
		line2=new Line(ramLhand.getX()+ramLhand.getWidth()/2+16,ramLhand.getY()+ramLhand.getHeight()-2, ramArrow.getX()+ramArrow.getWidth()/2,ramArrow.getY(), 2, core.getVertexBufferObjectManager());
		line.setColor(Color.BLACK);
		line1.setColor(Color.BLACK);
		line2.setColor(Color.BLACK);
		scene.attachChild(line);
		scene.attachChild(line1);
		scene.attachChild(line2);
		line1.setVisible(false);
		line2.setVisible(false);
		// Because children are drawn in attach order, attaching the arrow after the string lines
		// and before ramRhand puts it above the lines and under the right hand.
		scene.attachChild(ramArrow);
	
		ramRhand = new Sprite(myRamRHand.getWidth()/2-2, 326-rigLift, myRamRHand, core.getVertexBufferObjectManager());
		scene.attachChild(ramRhand);
		// Both lightning sprites start at x = Camera_Width, just off the right edge, until a flash
		// moves them into view.
		Sprite bijli=new Sprite(MainActivity.Camera_Width,0, bijliRegion, core.getVertexBufferObjectManager());
		scene.attachChild(bijli);
		Sprite bijli1=new Sprite(MainActivity.Camera_Width,0, bijliRegion, core.getVertexBufferObjectManager());
		scene.attachChild(bijli1);
		// Places ravan's top-left corner between 1% and 60% of the screen height and between 30%
		// and 85% of the width; nextInt(max - min + 1) + min includes both ends. If Camera_height
		// were 480 and Camera_Width 800, y would fall in 4..288 and x in 240..680. sceneHandler
		// reuses the same ranges for each move.
		int min =  MainActivity.Camera_height/100;
		int max=  MainActivity.Camera_height*60/100;
		float height = random.nextInt((max - min) + 1) + min;
		int minw =MainActivity.Camera_Width*30/100;
		int maxw=MainActivity.Camera_Width*85/100;
		float width = random.nextInt((maxw - minw) + 1) + minw;
		
		
		AnimatedSprite ravan = new AnimatedSprite(width, height,tiledRavanRegion, core.getVertexBufferObjectManager());
		scene.attachChild(ravan);
		
		
		// strengthBack is a 128 by 15 backdrop. The green strengthBar on top starts 2 px wide and
		// is widened as the string is pulled.
		final Rectangle strengthBack= new Rectangle(10, 10, 128, 15, core.getVertexBufferObjectManager());
		strengthBack.setAlpha(200);
		 scene.attachChild(strengthBack);
		 final  Rectangle strengthBar= new Rectangle(10, 10, 2, 15, core.getVertexBufferObjectManager());
		 strengthBar.setColor(Color.GREEN);
		 scene.attachChild(strengthBar);
		// badal starts just past the right edge at y = 10 and scrolls left in sceneHandler.
		Sprite badal=new Sprite(MainActivity.Camera_Width, 10, badalRegion, core.getVertexBufferObjectManager());
		scene.attachChild(badal);
		// The soundon field is reassigned here with the same toggle and registered as a second
		// touch area, so the toggle handlers now detach and reattach this newer sprite.
		soundon = new Sprite(0+soundRegion.getWidth(), 10+soundRegion.getHeight()+0, soundRegion, core.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				System.out.println("Sound on");
					
				if(boolSound==true){
					
					System.out.println("Sounddddddd Onnnnnnnnnnnnnn");
					soundoff = new Sprite(0+soundRegion.getWidth(), 10+soundRegion.getHeight()+0, soundRegion1, core.getVertexBufferObjectManager());
					scene.detachChild(soundon);
					scene.attachChild(soundoff);
					core.getEngine().getSoundManager().setMasterVolume(0.0f);
				}
				else{
					System.out.println("soundddddddddddd Offffffffffff");

					scene.detachChild(soundoff);
					scene.detachChild(soundon);
					scene.attachChild(soundon);
					core.getEngine().getSoundManager().setMasterVolume(10.0f);
				
				}
				if(pSceneTouchEvent.isActionUp()){
					System.out.println("Value of booleaaannnn=====" +boolSound);
					boolSound=!boolSound;
				}
					return true;
				}

		}; 
		
		
		scene.registerTouchArea(soundon);
		scene.attachChild(soundon);
		
		// Runs on every scene update until a win or the final miss unregisters it. It scrolls
		// badal, clears the timed arrow and blood sprites, flashes lightning, moves ravan
		// periodically, keeps the two static bodies on ravan, and checks whether the arrow has
		// left the screen.
		sceneHandler=new IUpdateHandler()
		{
			@Override
			public void reset()
			{		
			}
			
			@Override
			public void onUpdate(float pSecondsElapsed)
			{	
				tim.setText(String.valueOf(TimerS.time));
				
				// badal moves 1 px left per update and wraps back to the right edge once it is
				// wholly past the left edge, that is, once x is below minus its width.
				if(badal.getX()<0-badal.getWidth()){
					badal.setPosition(MainActivity.Camera_Width, 10);

				}
				badal.setPosition(badal.getX()-1, 10);
				
				// nextInt(29) gives 0 to 28 and only 11 passes the test below, so a flash has a 1
				// in 29 chance per update. width1 and width2 are x positions from 0 to
				// Camera_Width inclusive.
				Random random1=new Random();
				float thunder1=random1.nextInt(29);
				
				int minw1 =0;
				int maxw1=MainActivity.Camera_Width;
				float width1 = random1.nextInt((maxw1 - minw1) + 1);
				float width2 = random1.nextInt((maxw1 - minw1) + 1);
				
				if(blast==true){
					wait3++;
					if(wait3>15){
						scene.detachChild(ramArrowin);
						scene.detachChild(blood);
						blast=false;
						wait3=0;
					}
				}
				// The ravan contact sets arrowin. After 16 updates, when wait4 passes 15, the
				// stuck-arrow and blood sprites leave the scene.
				if(arrowin==true){
					wait4++;
					if(wait4>15){
						scene.detachChild(ramArrowin);
						scene.detachChild(blood);
						arrowin=false;
						wait4=0;
					}
				}
				if(ramred==true){
					wait5++;
					if(wait5>15){
						ramred=false;
						wait5=0;
					}
				}
				// occasional lightning flash at random positions
				if(thunder1>10 && thunder1<12){
					bijli1.setFlippedHorizontal(true);
					bijli1.setPosition(width1, -3);
					bijli.setPosition(width2, 10);
					lightning.play();
				}
				

				// move the target to a new random spot every 80 frames
				wait++;
				// wait > 80 first holds on the 81st update after the last reset, which is when
				// ravan jumps to a new random spot inside the same ranges used at load.
				if(wait>80){
					
					int min =  MainActivity.Camera_height/100;
					int max=  MainActivity.Camera_height*60/100;
					
					float height = random.nextInt((max - min) + 1) + min;
					
					
					int minw =MainActivity.Camera_Width*30/100;
					int maxw=MainActivity.Camera_Width*85/100;
					float width = random.nextInt((maxw - minw) + 1) + minw;
					System.out.println(minw+"----------ffff------"+width);
					
					ravan.setPosition(width, height);
					
					boolfire=true;
					boolfire1=true;
					wait=0;
					}
			
				// Keeps both static bodies on ravan: ravanBody at the sprite centre, and navelBody
				// at 1/2.5 of its width and 1/2.3 of its height, both converted from pixels to
				// meters by PIXEL_TO_METER_RATIO_DEFAULT. Static bodies do not move under physics,
				// so without this they would stay where they were created.
				ravanBody.setTransform((ravan.getX()+ravan.getWidth()/2)/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, (ravan.getY()+ravan.getHeight()/2)/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
				navelBody.setTransform((ravan.getX()+ravan.getWidth()/2.5f)/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, (ravan.getY()+ravan.getHeight()/2.3f)/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
				// Only the right and bottom edges count as a miss. The connector and body are
				// removed first, so the old body stops driving ramArrow; then a remaining shot
				// rebuilds the rig, and otherwise the level ends as a loss.
				if(ramArrow.getX()>MainActivity.Camera_Width || ramArrow.getY()>MainActivity.Camera_height){
					physicsWorld.unregisterPhysicsConnector(physicsConnector);
					physicsWorld.destroyBody(arrowBody);
					if(count1>0){
						System.out.println(count1+"=+++++++++++++++");
						detach();
						attach(core);
					}
					else{
					// Unregistering both handlers freezes the target and the Time text. ravan
					// plays tiles 0 and 1 with a loop count of 2, and the handler registered below
					// waits for that animation to end before it shows the popup.
					scene.unregisterUpdateHandler(sceneHandler);
					tim.unregisterUpdateHandler(handleTime);
					ravan.animate(new long[]{200, 200},0,1,2);
					ravanLaugh.play();
					ravan.registerUpdateHandler(new IUpdateHandler() {
						
						@Override
						public void reset() {
							
						}
						
						@Override
						public void onUpdate(float pSecondsElapsed) {
							// lossPopupPending keeps the loss popup from being built more than once, because
							// this handler stays registered and runs on every frame.
							if(!ravan.isAnimationRunning())	{
								if(lossPopupPending==true){
									// The popup's top-left corner sits at a quarter of the screen
									// each way, with x shifted 30 px left. The reload button,
									// ravanWin and exit button sit in a row at 2/5 of the height.
									popup=new Sprite(MainActivity.Camera_Width/4-30, (MainActivity.Camera_height/4), popupRegion, core.getVertexBufferObjectManager());
									ravanWin=new AnimatedSprite((MainActivity.Camera_Width/2.5f)-15, MainActivity.Camera_height/2.5f, ravanWinRegion, core.getVertexBufferObjectManager());
									reloadButton=new Sprite(MainActivity.Camera_Width/4-23, MainActivity.Camera_height/2.5f, reloadButtonRegion, core.getVertexBufferObjectManager()){
										@Override
										public
										boolean onAreaTouched(TouchEvent pSceneTouchEvent,
												float pTouchAreaLocalX,
												float pTouchAreaLocalY) {
											if(pSceneTouchEvent.isActionDown()){
												System.out.println("OutSide");
											}
											if(pSceneTouchEvent.isActionUp()){
												// unload() frees this level's textures and sounds
												// first. replay() then gives a fresh instance whose
												// load() rebuilds them and the static scene, and
												// that is the scene returned by run() on the second
												// new instance.
												unload();
												SecondScene fs=replay();
												fs.load(core,data);
												SceneManager.setScene(new SecondScene().run());
					
											}
											return true;
										}
										
									};
									exitButton=new Sprite(MainActivity.Camera_Width/1.3f-10, MainActivity.Camera_height/2.5f, exitButtonRegion, core.getVertexBufferObjectManager()){
										@Override
										public
										boolean onAreaTouched(TouchEvent pSceneTouchEvent,
												float pTouchAreaLocalX,
												float pTouchAreaLocalY) {
											if(pSceneTouchEvent.isActionDown()){
												System.out.println("OutSide");
											}
											if(pSceneTouchEvent.isActionUp()){
												// Frees this level's resources, then loads the menu
												// with the same load-then-run sequence.
												unload();
												MenuScene fs=new MenuScene();
												fs.load(core,data);
												SceneManager.setScene(new MenuScene().run());
											}
											return true;
										}
										
									};
									
									
									evilalive=new Sprite(popup.getX()+150, popup.getY()+30, evilRegion, core.getVertexBufferObjectManager());
									// Stopping lightning ends any flash sound still playing while
									// the popup is shown.
									lightning.stop();
									scene.registerTouchArea(reloadButton);
									scene.registerTouchArea(exitButton);
									scene.attachChild(popup);
									scene.attachChild(ravanWin);
									ravanWin.animate(new long[]{200,200},0,1,true);
									
									scene.attachChild(exitButton);
									scene.attachChild(reloadButton);
									scene.attachChild(evilalive);
									
									lossPopupPending=false;
								}
							}
							}
						
					});
				}}
			}

		};
		
		 IUpdateHandler dd=new IUpdateHandler()
		 {
			
			@Override
			public void reset() {
				
				
			}
			
			@Override
			public void onUpdate(float pSecondsElapsed) {
			}
		 };
		 
		 ravan.registerUpdateHandler(dd);
		 

		 // The arguments are density 1, elasticity 6.5 and friction 5.5.
		 final FixtureDef objectFixtureDef1 = PhysicsFactory.createFixtureDef(1, 6.5f, 5.5f);
		Rectangle rec;
		// rec serves only as a size template. The static body takes its width, one eighth of
		// ravan's width, and ravan's full height, and sceneHandler overwrites its position on the
		// first update. rec itself is never attached to the scene.
		rec = new Rectangle((tiledRavanRegion.getWidth()/2)+467+(ravan.getWidth()/2.5f), 277, ravan.getWidth()/8, ravan.getHeight(), core.getVertexBufferObjectManager());
		 ravanBody = PhysicsFactory.createBoxBody(physicsWorld, rec , BodyType.StaticBody, objectFixtureDef1);
		 ravanBody.setUserData("ravan");
		 
		// The navel sprite sits 22 px left and 11 px up from ravan's centre, the same offset its
		// update handler reapplies each frame.
		final Sprite navel=new Sprite(ravan.getX()+ravan.getWidth()/2-22, ravan.getY()+ravan.getHeight()/2-11, navelRegion, core.getVertexBufferObjectManager());
		scene.attachChild(navel);
		
		
		
		
		navel.registerUpdateHandler(new IUpdateHandler() {
			
			@Override
			public void reset() {
				
			}
			
			@Override
			public void onUpdate(float pSecondsElapsed) {
				// The navel sprite follows the target each frame. navelBody is placed separately
				// in sceneHandler, with its own offsets.
				navel.setPosition(ravan.getX()+ravan.getWidth()/2-22, ravan.getY()+ravan.getHeight()/2-11);
				
			}
		});
	// Density 0 and the static type keep the navel body fixed except for the setTransform calls in
	// sceneHandler. Its circle is sized from the navel sprite.
	final FixtureDef objectFixtureDef2 = PhysicsFactory.createFixtureDef(0f, 6.5f, 5.5f);
	 navelBody = PhysicsFactory.createCircleBody(physicsWorld, navel , BodyType.StaticBody, objectFixtureDef2);
	 navelBody.setUserData("navel");
		
		
		// Returns false for every event, so the scene does not treat the touch as consumed by this
		// listener.
		scene.setOnSceneTouchListener(new IOnSceneTouchListener() {
			
			@Override
			public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
				// arrowReady is true only while an arrow is ready to aim. It turns false at release
				// and back to true in attach().
				if(arrowReady)
				{
					// Every event counts, including down, each move and up. After 10 events force
					// is 5.0, and a release after 14 or more events falls to the cap of 7 below.
					force+=0.5f;
					System.out.println("force .............."+force);
					
					// pull the bow string back a little with each touch event
					if(pull<5)
					{
						// pull takes the values 0.5, 1.0, ... 4.5. Over those nine events the hand
						// and arrow step back 22.5 px in total, and the green bar width becomes
						// pull*32, for example 64 px at pull = 2.
						strengthBar.setWidth(pull*32);
						ramRhand.setPosition(ramRhand.getX()-pull,ramRhand.getY());
						ramArrow.setPosition(ramArrow.getX()-pull, ramArrow.getY());
						
						line.setVisible(false);
						line1.setVisible(true);
						// While pulling, the two string segments run from the left hand's top and
						// bottom ends to the arrow's top-centre, which moves left with each step.
						line1.setPosition(ramLhand.getX()+ramLhand.getWidth()/2+16,ramLhand.getY()+2, ramArrow.getX()+ramArrow.getWidth()/2,ramArrow.getY());
						line2.setVisible(true);
						line2.setPosition(ramLhand.getX()+ramLhand.getWidth()/2+16,ramLhand.getY()+ramLhand.getHeight()-2, ramArrow.getX()+ramArrow.getWidth()/2,ramArrow.getY());
						System.out.println(ramArrow.getX()+"---------from touch------------"+ramArrow.getY());
						pull+=0.5f;
				    }
				    // shoulderTurn takes the values 0.5, 5.5, ... 50.5. These eleven steps turn the
				    // shoulder from -73.5 to -23.5 degrees.
				    if(shoulderTurn<55)
					{
				    	System.out.println(ramArrow.getX()+"---------from touch------------"+ramArrow.getY());
						ramShoulder.setRotation(-74+shoulderTurn);
						shoulderTurn+=5;
					}
					
				    
				    double PI=3.14159265;
					double  RadiusA;
					
					
					float dxR = pSceneTouchEvent.getX() - ramRhand.getX();
					float dyR = pSceneTouchEvent.getY() - ramRhand.getY();
					double RadiusR = Math.atan2(dxR, dyR);
					double  AngleR = RadiusR * 180 / PI;
					
					
					float dxs1 = pSceneTouchEvent.getX() - ramShoulder.getX();
					float dys1 = pSceneTouchEvent.getY() - ramShoulder.getY();
					double RadiusS = Math.atan2(dys1, dxs1);
					AngleS = RadiusS * 180 / PI;
					
					
					// atan2(dy, dx) gives the direction from the left hand's top-left corner to
					// the touch, in degrees from -180 to 180. With y growing downward, positive
					// angles point below the horizontal.
					float dx1 = pSceneTouchEvent.getX() - ramLhand.getX();
					float dy1 = pSceneTouchEvent.getY() - ramLhand.getY();
					double Radius = Math.atan2(dy1, dx1);
					double  Angle = Radius * 180 / PI;
					
					
					
					float dx12 = pSceneTouchEvent.getX() - ramHead.getX();
					float dy12 = pSceneTouchEvent.getY() - ramHead.getY();
					double RadiusH = Math.atan2(dy12, dx12);
					double  AngleH = RadiusH * 180 / PI;
					
					
					
					 // Example: a touch 100 px right of and 20 px below the arrow's corner gives
					 // dx2 = 100, dy2 = 20 and AngleA of about 11.3 degrees. That lies inside the
					 // -32 to 15 window, so the arrow and right hand turn to 11.3.
					 dx2 = pSceneTouchEvent.getX() - ramArrow.getX();
					 dy2 = pSceneTouchEvent.getY() - ramArrow.getY();
					 RadiusA = Math.atan2(dy2, dx2);
					 AngleA = RadiusA * 180 / PI;
					
					
					
					// The left hand and head follow the touch only while its angle from the left
					// hand lies strictly between -40 and 18 degrees; outside that window they keep
					// their last rotation. The string ends shift with Angle: compared with Angle =
					// 0, at Angle = 8 the upper end moves 8 px right and 2 px down, and the lower
					// end 8 px left and 2 px down.
					if(Angle>-40 && Angle<18){
						System.out.println("Rhand posi.===="+ramRhand.getX());
					ramLhand.setRotation((float) Angle);
					ramHead.setRotation((float) AngleH);
					
					line.setVisible(false);
					line1.setVisible(true);
					line1.setPosition(ramLhand.getX()+ramLhand.getWidth()/2+20+(float) Angle,ramLhand.getY()+4+((float) Angle/4), ramArrow.getX()+ramArrow.getWidth()/2,ramArrow.getY());
					line2.setVisible(true);
					line2.setPosition(ramLhand.getX()+ramLhand.getWidth()/2+20-(float) Angle,ramLhand.getY()+ramLhand.getHeight()-4+((float) Angle/4), ramArrow.getX()+ramArrow.getWidth()/2,ramArrow.getY());
					System.out.println("in side re=//////////////////////////"+dx2+"--------------"+dy2+"--------------"+AngleA);
				
					}	
					if(AngleA>-32 && AngleA<15)	{
						ramArrow.setRotation((float) AngleA);
						ramRhand.setRotation((float) AngleA);
					}
					
					
					
					System.out.println("========================pressed==============================");
					// on release, turn the arrow into a physics body and shoot it
					if(pSceneTouchEvent.isActionUp()){
						// The arrow body is a dynamic box shaped from ramArrow's current bounds
						// and tagged "arrow" for the contact tests. The connector then copies the
						// body's position and rotation back onto ramArrow at every physics step.
						final FixtureDef objectFixtureDef = PhysicsFactory.createFixtureDef(1, 6.5f, 5.5f);
						arrowBody = PhysicsFactory.createBoxBody(physicsWorld, ramArrow , BodyType.DynamicBody, objectFixtureDef);
						arrowBody.setUserData("arrow");
						
						physicsConnector=new PhysicsConnector(ramArrow,arrowBody,true,true);
						physicsWorld.registerPhysicsConnector(physicsConnector);
						
						
						// The push is (dx2 * force, dy2 * force) at the body centre. With dx2 =
						// 200, dy2 = -40 and force 3 it is (600, -120), so the launch follows the
						// last touch direction and grows with the number of touch events, up to 7.
						// Both branches then do the same bookkeeping.
						if(force<7){
						arrowBody.applyForce(new Vector2(dx2*force,dy2*force), arrowBody.getWorldCenter(), true);
						
						
						// The lightning sound is paused around the start of the throw sound and
						// resumed right after.
						lightning.pause();
						bowThrow.play();
						lightning.resume();
						
						// arrowReady goes false so later touches are ignored until attach(), and
						// collide goes true so the next matching contact is handled.
						arrowReady=false;
						collide=true;
						count1--;
						// Detaching and reattaching each line moves it to the end of the child
						// list, so it is drawn over everything attached before it.
						scene.detachChild(line1);
						scene.attachChild(line1);
						scene.detachChild(line2);
						scene.attachChild(line2);
						chancesText.setText(String.valueOf(count1));
						}
						else{
							arrowBody.applyForce(new Vector2(dx2*7,dy2*7), arrowBody.getWorldCenter(), true);
							
							lightning.pause();
							bowThrow.play();
							lightning.resume();
							
							arrowReady=false;
							collide=true;
							count1--;
							scene.detachChild(line1);
							scene.attachChild(line1);
							scene.detachChild(line2);
							scene.attachChild(line2);
							chancesText.setText(String.valueOf(count1));
								
						}
					}
				}
				return false;
			}
		});
		// Registering the physics world on the scene is what steps it; without it the arrow body
		// would never move.
		scene.registerUpdateHandler(physicsWorld);
		scene.registerUpdateHandler(sceneHandler);
		physicsWorld.setContactListener(new ContactListener() {
			
			@Override
			public void preSolve(Contact contact, Manifold oldManifold) {
				
			}
			
			@Override
			public void postSolve(Contact contact, ContactImpulse impulse) {
				
			}
			
			@Override
			public void endContact(Contact contact) {
				
			}
			
			@Override
			public void beginContact(Contact contact) {
				// The two tests compare the user data strings set when the bodies were created,
				// and each requires a specific fixture order: navel as B with arrow as A, or arrow
				// as B with ravan as A.
				if(collide){
				System.out.println(contact.getFixtureA().getBody().getUserData()+"++++++++++++++++++++++++++++"+contact.getFixtureB().getBody().getUserData());
				if(contact.getFixtureB().getBody().getUserData().equals("navel") && contact.getFixtureA().getBody().getUserData().equals("arrow")){
					collide=false;
					System.out.println("Navel hit");
					
					// scoreTime freezes the timer value at the moment of the hit, and score()
					// turns it into the time bonus.
					scoreTime=TimerS.time;
					ramArrow.setVisible(false);
					navel.setVisible(false);
					ravan.setPosition(ravan.getX(),ravan.getY());
					// Plays tiles 2 to 7 once at 400 ms each, 2.4 s in total; the handler
					// registered below waits for it to stop.
					ravan.animate(new long[]{400,400,400,400,400,400},2,7,false);
					marGaya.play();
					// Stopping sceneHandler here keeps ravan and its bodies in place and ends the
					// off-screen check while the death animation plays.
					scene.unregisterUpdateHandler(sceneHandler);
					tim.unregisterUpdateHandler(handleTime);
					ravan.registerUpdateHandler(new IUpdateHandler() {
						
						@Override
						public void reset() {
							
						}
						
						@Override
						public void onUpdate(float pSecondsElapsed) {
							// winPopupPending ensures the result popup is built a single time, since this
							// handler keeps running every frame after the animation stops.
							if(!ravan.isAnimationRunning() && winPopupPending==true)	{
								// The score is computed once, after the animation, from the count1
								// and scoreTime values that were frozen at the hit.
								int levelScore=score();
								
								textScore=new Text(MainActivity.Camera_Width/2f, (MainActivity.Camera_height/2f), mFont, "   ", core.getVertexBufferObjectManager());
								popup=new Sprite(MainActivity.Camera_Width/4-30, MainActivity.Camera_height/4, popupRegion, core.getVertexBufferObjectManager());
							
								
								evildeath=new Sprite(popup.getX()+170, popup.getY()+30, deathRegion, core.getVertexBufferObjectManager());

								nextButton=new Sprite(MainActivity.Camera_Width/4-23, MainActivity.Camera_height/2.5f, nextButtonRegion, core.getVertexBufferObjectManager()){
									@Override
									public
									boolean onAreaTouched(TouchEvent pSceneTouchEvent,
											float pTouchAreaLocalX,
											float pTouchAreaLocalY) {
										if(pSceneTouchEvent.isActionDown()){
											System.out.println("OutSide");
										}
										if(pSceneTouchEvent.isActionUp()){
											unload();
											next(core,data);
										}
										return true;
									}
									
								};
								exitButton=new Sprite(MainActivity.Camera_Width/1.3f-10, MainActivity.Camera_height/2.5f, exitButtonRegion, core.getVertexBufferObjectManager()){
									@Override
									public
									boolean onAreaTouched(TouchEvent pSceneTouchEvent,
											float pTouchAreaLocalX,
											float pTouchAreaLocalY) {
										if(pSceneTouchEvent.isActionDown()){
											System.out.println("OutSide");
										}
										if(pSceneTouchEvent.isActionUp()){
											unload();
											MenuScene fs=new MenuScene();
											fs.load(core,data);
											SceneManager.setScene(new MenuScene().run());
										}
										return true;
									}
									
								};
								textTitleChances=new Text(popup.getX()+100, popup.getY()+70,mFont, "Chances Remaining :  "+count1, core.getVertexBufferObjectManager());
								textTitleScore=new Text(popup.getX()+100, popup.getY()+100,mFont, "Your Score                 :  "+String.valueOf(levelScore), core.getVertexBufferObjectManager());
								
								// The best score is read before any update, so this line shows the
								// previous best even when the branch below replaces it.
								textTitleScoreH=new Text(popup.getX()+100, popup.getY()+130,mFont, "Best Score                 :  "+String.valueOf(data.getScore(level())), core.getVertexBufferObjectManager());
							
								// Ties also count as a new best, so equalling the stored score
								// rewrites it and shows the badge. This level's key, level(), is
								// used for both the read and the update.
								if(data.getScore(level())<=levelScore){
									data.updateScore(levelScore, level());
									bestScore=new Sprite(textTitleScoreH.getX()+textTitleScoreH.getWidth()/2, textTitleScoreH.getY()+10, bestScoreRegion, core.getVertexBufferObjectManager());
								newBest=true;
								}
								
								
								
								lightning.stop();
								System.out.println("Score========="+score());
								// Registering the buttons as touch areas is what lets their
								// onAreaTouched overrides receive events.
								scene.registerTouchArea(popup);
								scene.registerTouchArea(nextButton);
								scene.registerTouchArea(exitButton);
								scene.attachChild(popup);
								
								scene.attachChild(nextButton);
								scene.attachChild(exitButton);
								// bandar sits at the popup's left edge, 50 px above its top,
								// looping its two frames.
								bandar=new AnimatedSprite(popup.getX(), popup.getY()-50, bandarRegion, core.getVertexBufferObjectManager());
								scene.attachChild(bandar);
								bandar.animate(new long[]{100,100},0,1,true);
								scene.attachChild(textTitleChances);
								scene.attachChild(textTitleScore);
								scene.attachChild(textTitleScoreH);
								
								scene.attachChild(evildeath);
								// newBest is set only when a new best was stored, so bestScore has
								// been created whenever this branch attaches it.
								if(newBest)
									scene.attachChild(bestScore);
								
								winPopupPending=false;
							}
							}
						
					});
				}
				if(contact.getFixtureB().getBody().getUserData().equals("arrow") && contact.getFixtureA().getBody().getUserData().equals("ravan")){
					collide=false;
					// Box2D forbids destroying bodies while the world is stepping, and contact
					// callbacks run during the step, so the removal is queued with
					// runOnUpdateThread. The connector is looked up from ramArrow now and
					// null-checked before it is used.
					PhysicsConnector physicsConnector =physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(ramArrow);
					core.getEngine().runOnUpdateThread(new Runnable() {
					
						@Override
						public void run() {
							if(physicsConnector != null)
							{

							physicsWorld.unregisterPhysicsConnector(physicsConnector);
							
							arrowBody.setActive(false);
							
							physicsWorld.destroyBody(arrowBody);
							}
						}
					});
					ramArrow.setVisible(false);
					arrowin=true;
					// ramArrowin sits 15 px right of the flying arrow with the same rotation. The
					// blood spot sits at the arrow's far end, one arrow height up. Both stay for
					// 16 updates through the arrowin flag.
					ramArrowin=new Sprite(ramArrow.getX()+15, ramArrow.getY(), myRamArrowi, core.getVertexBufferObjectManager());
					ramArrowin.setRotation(ramArrow.getRotation());
					scene.attachChild(ramArrowin);
					blood=new Sprite(ramArrow.getX()+ramArrow.getWidth(), ramArrow.getY()-ramArrow.getHeight(), bloodRegion, core.getVertexBufferObjectManager());
					scene.attachChild(blood);
					ravan.animate(new long[]{200, 200},0,1,2);
					ravanLaugh.play();
					
					// With shots left the rig is rebuilt at once, which detaches ramArrow; the
					// ramArrowin copy keeps the hit visible in the meantime.
					if(count1>0){
						detach();
						attach(core);
					}
					else{
					scene.unregisterUpdateHandler(sceneHandler);
					tim.unregisterUpdateHandler(handleTime);
					ravan.animate(new long[]{200, 200},0,1,2);
					ravanLaugh.play();
					ravan.registerUpdateHandler(new IUpdateHandler() {
						
						@Override
						public void reset() {
							
						}
						
						@Override
						public void onUpdate(float pSecondsElapsed) {
							// This loss popup mirrors the one in the off-screen path, and it
							// shares the same lossPopupPending flag, so the loss popup is built at
							// most once.
							if(!ravan.isAnimationRunning() && lossPopupPending==true)	{
									popup=new Sprite(MainActivity.Camera_Width/4-30, (MainActivity.Camera_height/4), popupRegion, core.getVertexBufferObjectManager());
									ravanWin=new AnimatedSprite((MainActivity.Camera_Width/2.5f)-15, MainActivity.Camera_height/2.5f, ravanWinRegion, core.getVertexBufferObjectManager());
									reloadButton=new Sprite(MainActivity.Camera_Width/4-23, MainActivity.Camera_height/2.5f, reloadButtonRegion, core.getVertexBufferObjectManager()){
										@Override
										public
										boolean onAreaTouched(TouchEvent pSceneTouchEvent,
												float pTouchAreaLocalX,
												float pTouchAreaLocalY) {
											if(pSceneTouchEvent.isActionDown()){
												System.out.println("OutSide");
											}
											if(pSceneTouchEvent.isActionUp()){
												unload();
												SecondScene fs=replay();
												fs.load(core,data);
												SceneManager.setScene(new SecondScene().run());
					
											}
											return true;
										}
										
									};
									exitButton=new Sprite(MainActivity.Camera_Width/1.3f-10, MainActivity.Camera_height/2.5f, exitButtonRegion, core.getVertexBufferObjectManager()){
										@Override
										public
										boolean onAreaTouched(TouchEvent pSceneTouchEvent,
												float pTouchAreaLocalX,
												float pTouchAreaLocalY) {
											if(pSceneTouchEvent.isActionDown()){
												System.out.println("OutSide");
											}
											if(pSceneTouchEvent.isActionUp()){
												unload();
												MenuScene fs=new MenuScene();
												fs.load(core,data);
												SceneManager.setScene(new MenuScene().run());
											}
											return true;
										}
										
									};
									
									
									evilalive=new Sprite(popup.getX()+150, popup.getY()+30, evilRegion, core.getVertexBufferObjectManager());
									lightning.stop();
									scene.registerTouchArea(reloadButton);
									scene.registerTouchArea(exitButton);
									scene.attachChild(popup);
									scene.attachChild(ravanWin);
									ravanWin.animate(new long[]{200,200},0,1,true);
									
									scene.attachChild(exitButton);
									scene.attachChild(reloadButton);
									scene.attachChild(evilalive);
									
									lossPopupPending=false;
							}
							}
						
					});
				}}
				}
			}
		});
	}
	/**
	 * Rebuilds the archer rig for the next shot and resets the draw state pull, shoulderTurn and
	 * force. It pairs with detach(), which runs first so the old sprites leave the scene.
	 */
	public void attach(MainActivity core){
		
		// Resetting pull, shoulderTurn and force makes the next draw start from the same pose and
		// strength as the first shot.
		pull=0.5f;
		shoulderTurn=0.5f;
		force=0;
		
		arrowReady=true;
		// The new sprites use the same rigLift-adjusted positions as load() and are attached in
		// the same order, so the draw order is unchanged: right hand over arrow over strings.
		ramLhand = new Sprite((myRamLHand.getWidth()/2)-7, 283-rigLift, myRamLHand, core.getVertexBufferObjectManager());
		scene.attachChild(ramLhand);
		 ram = new AnimatedSprite(tiledRamRegion.getWidth()/2, 300-rigLift, tiledRamRegion, core.getVertexBufferObjectManager());
		scene.attachChild(ram);
		ramShoulder = new Sprite((myRamRSholder.getWidth()/2)+18, 304-rigLift, myRamRSholder, core.getVertexBufferObjectManager());
		ramShoulder.setRotation(-74);
		scene.attachChild(ramShoulder);
		ramHead = new Sprite((myRamHead.getWidth()/2)+35, 277-rigLift, myRamHead, core.getVertexBufferObjectManager());
		scene.attachChild(ramHead);
		ramArrow = new Sprite((myRamArrow.getWidth()/2)-45, 330-rigLift, myRamArrow, core.getVertexBufferObjectManager());
		line=new Line(ramLhand.getX()+ramLhand.getWidth()/2+16,ramLhand.getY()+2, ramLhand.getX()+ramLhand.getWidth()/2+16,ramLhand.getY()+ramLhand.getHeight()-2, 2, core.getVertexBufferObjectManager());
		line1=new Line(ramLhand.getX()+ramLhand.getWidth()/2+16,ramLhand.getY()+2, ramArrow.getX()+ramArrow.getWidth()/2,ramArrow.getY(), 2, core.getVertexBufferObjectManager());
		line2=new Line(ramLhand.getX()+ramLhand.getWidth()/2+16,ramLhand.getY()+ramLhand.getHeight()-2, ramArrow.getX()+ramArrow.getWidth()/2,ramArrow.getY(), 2, core.getVertexBufferObjectManager());
		line.setColor(Color.BLACK);
		line1.setColor(Color.BLACK);
		line2.setColor(Color.BLACK);
		scene.attachChild(line);
		scene.attachChild(line1);
		scene.attachChild(line2);
		line1.setVisible(false);
		line2.setVisible(false);
		scene.attachChild(ramArrow);
		ramRhand = new Sprite((myRamRHand.getWidth()/2)-2, 326-rigLift, myRamRHand, core.getVertexBufferObjectManager());
		scene.attachChild(ramRhand);
		
	}
	/**
	 * Removes the nine rig entities that attach() creates. It does not touch arrowBody or its
	 * connector; the off-screen path removes those first, and the ravan contact queues their
	 * removal.
	 */
	public void detach(){
		
		scene.detachChild(ramArrow);
		scene.detachChild(ramHead);
		scene.detachChild(ramLhand);
		scene.detachChild(ramRhand);
		scene.detachChild(ramShoulder);
		scene.detachChild(ram);
		scene.detachChild(line);
		scene.detachChild(line1);
		scene.detachChild(line2);
		
	}
	
	/**
	 * Unloads every texture atlas this level created, including the font texture, and releases the
	 * five sounds. All of it sits in one try block, so an exception from any call, such as a sound
	 * that load() left null, skips the remaining calls and is only printed.
	 */
	public void unload()
	{
		try{
			this.mBitmapTextureAtlas.unload();
			this.mBitmapTextureAtlasCloud.unload();
			this.mBitmapTextureAtlasLightning.unload();
			this.mBitmapTextureAtlasBlood.unload();
			this.mBitmapTextureAtlasExitButton.unload();
			this.mBitmapTextureAtlasNavel.unload();
			this.mBitmapTextureAtlasNextButton.unload();
			this.mBitmapTextureAtlasPopup.unload();
			this.mBitmapTextureAtlasRamArrow.unload();
			this.mBitmapTextureAtlasRamArrowin.unload();
			this.mBitmapTextureAtlasRamHead.unload();
			this.mBitmapTextureAtlasRamji.unload();
			this.mBitmapTextureAtlasRamLHand.unload();
			this.mBitmapTextureAtlasRamRHand.unload();
			this.mBitmapTextureAtlasRamRSholder.unload();
			if(this.mBitmapTextureAtlasWinPopup!=null)
				this.mBitmapTextureAtlasWinPopup.unload();
			this.mBitmapTextureAtlasSoundon.unload();
			this.mBitmapTextureAtlasSoundoff.unload();
			this.mBitmapTextureAtlasEvil.unload();
			this.mBitmapTextureAtlasEvilDeath.unload();
			this.mBitmapTextureAtlasRam.unload();
			this.mBitmapTextureAtlasRavan.unload();
			this.mBitmapTextureAtlasRavanWin.unload();
			this.mBitmapTextureAtlasreloadButton.unload();
			this.mBitmapTextureAtlaslevel.unload();
			this.mFontTexture.unload();
			this.mBitmapTextureAtlasBandar.unload();
			this.mBitmapTextureAtlasBestScore.unload();
			this.bowThrow.release();
			this.fireBlast.release();
			this.lightning.release();
			this.marGaya.release();
			this.ravanLaugh.release();
		}catch(Exception e){System.out.println("Exceptionnnnnnnnnnnnnn"+e);}
		
		
		
	}
	
	/**
	 * This level's number: its label image and its best-score key.
	 */
	int level(){
		return 2;
	}
	/**
	 * A new scene of this level, which Play again loads.
	 */
	SecondScene replay(){
		return new SecondScene();
	}
	/**
	 * Loads and shows the scene that the win popup's Next opens.
	 */
	void next(MainActivity core,DbCon data){
		ThirdScene fs=new ThirdScene();
		fs.load(core,data);
		SceneManager.setScene(new ThirdScene().run());
	}
	/**
	 * Returns the static scene, which holds whatever the most recent load() on any instance built.
	 */
	public Scene run(){
		return scene;
		
	}
	/**
	 * Together with the fields at the top, these hold the atlases and tiled regions that load()
	 * builds; the static ones are shared by every instance.
	 */
	private BitmapTextureAtlas mFontTexture;
	private static BuildableBitmapTextureAtlas mBitmapTextureAtlasRavanWin;
	private static TiledTextureRegion ravanWinRegion;
	private TiledTextureRegion tiledRamRegion;
	private BuildableBitmapTextureAtlas mBitmapTextureAtlasRam;
	private static BuildableBitmapTextureAtlas mBitmapTextureAtlasBandar;
	private static TiledTextureRegion bandarRegion;
}
