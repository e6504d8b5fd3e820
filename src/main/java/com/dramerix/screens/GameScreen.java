/*
 * Builds a Box2D world from level 1. Each entry read by XMLReader becomes a platform body plus a
 * hurdle and a coin of the same type, and the bike is dropped above the first platform with both
 * wheel motors driving. The contact listener feeds touch, which keeps a count of wheel contacts
 * with platforms and a flag for the chassis hitting one. After each world step, update reads these
 * to allow a jump or to end the run; it also moves the camera and collects coins by rectangle
 * overlap. On any ending it saves the score and hands control to a new MainScreen, while render
 * draws with the camera matrix that update last set.
 */
package com.dramerix.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes.Usage;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.dramerix.base.Bike;
import com.dramerix.base.Coins;
import com.dramerix.base.Hurdels;
import com.dramerix.base.Platforms;
import com.dramerix.base.SkyUtils;
import com.dramerix.raw.Game;
import com.dramerix.raw.GameStng;
import com.dramerix.raw.SoundAssets;
import com.dramerix.raw.XMLReader;

/**
 * The ride: the bike drives right over the level's platforms; a tap jumps, coins score, and a
 * hurdle, a platform's side, turning over or a fall ends the run.
 */
public class GameScreen extends AbstrcactScreen {

	/**
	 * Revolute joint motor speed in radians per second; both wheels get the same value so they
	 * turn together.
	 */
	static final float MOTOR_SPEED = 10f;
	/**
	 * Applied once per accepted tap; the change in upward speed is this divided by the chassis
	 * mass.
	 */
	static final float JUMP_IMPULSE = 330f;

	World world;
	XMLReader level;
	Bike bike;
	Array<Platforms> platforms = new Array<Platforms>();
	Array<Hurdels> hurdles = new Array<Hurdels>();
	Array<Coins> coins = new Array<Coins>();
	Rectangle bikeBound = new Rectangle();
	/**
	 * wheelContacts counts contacts, not wheels: it is 0 only when no wheel touches any platform,
	 * and a wheel touching two platforms counts twice.
	 */
	int score, wheelContacts;
	/**
	 * Set when the chassis touches a platform and never cleared here; the next update then ends
	 * the run.
	 */
	boolean turnedOver;

	Box2DDebugRenderer debugRenderer = new Box2DDebugRenderer();
	ShapeRenderer shapes = new ShapeRenderer();
	ShaderProgram sky = SkyUtils.getProgram("data/sky.glsl");
	Mesh mesh = new Mesh(false, 4, 0, new VertexAttribute(Usage.Position, 2, ShaderProgram.POSITION_ATTRIBUTE),
			new VertexAttribute(Usage.TextureCoordinates, 2, ShaderProgram.TEXCOORD_ATTRIBUTE + "0"));

	public GameScreen(Game game) {
		super(game);
		// Gravity of 10 downward; true lets resting bodies sleep.
		world = new World(new Vector2(0, -10), true);
		level = new XMLReader(1);
		for (int i = 0; i < level.bodyPos.length; i++) {
			Vector2 pos = new Vector2(level.bodyPos[i].x, level.bodyPos[i].y);
			// prop[i].x carries the platform type as a float; the same type goes to the hurdle and
			// the coin.
			int type = (int) level.prop[i].x;
			Platforms platform = new Platforms(pos, world, type);
			platforms.add(platform);
			hurdles.add(new Hurdels(pos, type));
			// The coin's x is the middle of the platform and its y is passed as 0.
			coins.add(new Coins(new Vector2(pos.x + platform.size / 2, 0), type));
		}
		// first() throws on an empty array, so a level needs at least one entry.
		Platforms first = platforms.first();
		// The bike starts 6 units into the first platform and 1.5 above its top, so it settles
		// onto it during the first frames.
		bike = new Bike(world, new Vector2(first.pos.x + 6, first.rect.y + first.rect.height + 1.5f));
		bike.leftWheelRevoluteJoint.enableMotor(true);
		bike.leftWheelRevoluteJoint.setMotorSpeed(MOTOR_SPEED);
		bike.rightWheelRevoluteJoint.enableMotor(true);
		bike.rightWheelRevoluteJoint.setMotorSpeed(MOTOR_SPEED);

		// Begin and end each fire once per contact, which keeps wheelContacts balanced.
		world.setContactListener(new ContactListener() {
			public void beginContact(Contact contact) {
				touch(contact, 1);
			}

			public void endContact(Contact contact) {
				touch(contact, -1);
			}

			public void preSolve(Contact contact, Manifold oldManifold) {
			}

			public void postSolve(Contact contact, ContactImpulse impulse) {
			}
		});
	}

	/**
	 * Counts the wheels' contacts with platforms and notes the chassis touching one.
	 */
	void touch(Contact contact, int change) {
		Body a = contact.getFixtureA().getBody(), b = contact.getFixtureB().getBody();
		// Contacts with no body whose user data is "platform" are ignored.
		if (!"platform".equals(a.getUserData()) && !"platform".equals(b.getUserData()))
			return;
		// If both bodies are platforms, other is b, which is neither a wheel nor the player, so
		// nothing changes.
		Body other = "platform".equals(a.getUserData()) ? b : a;
		if (other == bike.leftWheel || other == bike.rightWheel)
			wheelContacts += change;
		else if ("player".equals(other.getUserData()) && change > 0)
			turnedOver = true;
	}

	@Override
	public void render(float elapsedTime) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// If the sky shader failed to compile, only the clear colour shows behind the world.
		if (sky.isCompiled()) {
			mesh.setVertices(SkyUtils.getVertices(game.POS_X, game.POS_Y, game.ViewportWidth, game.ViewportHeight));
			sky.bind();
			sky.setUniformMatrix("u_projTrans", game.camera.combined);
			mesh.render(sky, GL20.GL_TRIANGLE_STRIP);
		}
		debugRenderer.render(world, game.camera.combined);

		shapes.setProjectionMatrix(game.camera.combined);
		// Collected coins have been removed from the array, so they are no longer drawn.
		shapes.begin(ShapeRenderer.ShapeType.Filled);
		shapes.setColor(Color.GOLD);
		for (Coins coin : coins)
			shapes.rect(coin.bound.x, coin.bound.y, coin.bound.width, coin.bound.height);
		shapes.setColor(Color.FIREBRICK);
		for (Hurdels hurdle : hurdles)
			shapes.rect(hurdle.bound.x, hurdle.bound.y, hurdle.bound.width, hurdle.bound.height);
		shapes.end();

		game.batcher.setProjectionMatrix(game.camera.combined);
		game.batcher.begin();
		// The score sits one unit in from the left and top edges of the current view.
		game.font.draw(game.batcher, "Score: " + score, game.POS_X + 1, game.POS_Y + game.ViewportHeight - 1);
		game.batcher.end();
	}

	/**
	 * Game passes the total time since the start, so the world steps a fixed 1/60 s instead.
	 */
	@Override
	public void update(float elapsedTime) {
		world.step(1 / 60f, 6, 2);
		Vector2 pos = bike.bike.getPosition();
		// The camera follows the chassis inside the level's camera box; for example, a chassis at
		// x 15 with cameraMin.x 20 leaves the camera at 20.
		game.camera.position.set(MathUtils.clamp(pos.x, level.cameraMin.x, level.cameraMax.x),
				MathUtils.clamp(pos.y, level.cameraMin.y, level.cameraMax.y), 0);
		game.camera.update();

		// A jump needs at least one wheel contact, so a tap in mid-air does nothing.
		if (Gdx.input.justTouched() && wheelContacts > 0) {
			// The impulse acts at the chassis centre, so it lifts without adding spin.
			bike.bike.applyLinearImpulse(0, JUMP_IMPULSE, pos.x, pos.y, true);
			SoundAssets.playJump();
		}

		// bikeSize holds half extents: the box is centred on the chassis and is twice bikeSize
		// wide and high.
		bikeBound.set(pos.x - bike.bikeSize.x, pos.y - bike.bikeSize.y, 2 * bike.bikeSize.x, 2 * bike.bikeSize.y);
		// Walks backwards so removeIndex does not shift entries still to be checked.
		for (int i = coins.size - 1; i >= 0; i--) {
			if (bikeBound.overlaps(coins.get(i).bound)) {
				coins.removeIndex(i);
				score++;
				SoundAssets.playCoin();
			}
		}

		// The lowest camera centre is cameraMin.y, so this line is the bottom edge of the lowest
		// view; below it the bike has fallen.
		boolean over = turnedOver || pos.y < level.cameraMin.y - game.ViewportHeight / 2;
		// over gathers every ending before acting, so the score is saved and the screen changed at
		// most once per update.
		for (Hurdels hurdle : hurdles)
			over |= bikeBound.overlaps(hurdle.bound);
		for (Platforms platform : platforms)
			over |= bikeBound.overlaps(platform.rect);
		if (over) {
			SoundAssets.playOver();
			// The menu later reads the best score back from GameStng.
			GameStng.setScore(score);
			Game.GameState = Game.MainScreen;
			// setScreen disposes this screen, so nothing may follow.
			game.setScreen(new MainScreen(game));
		}
	}

	@Override
	public void dispose() {
		// Disposing the world frees all its bodies, so the bike and platforms must not be used
		// after this.
		world.dispose();
		debugRenderer.dispose();
		shapes.dispose();
		sky.dispose();
		mesh.dispose();
	}
}
