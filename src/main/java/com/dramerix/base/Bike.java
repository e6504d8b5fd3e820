/*
 * Builds a Box2D bike in the given world: a dynamic box chassis tagged "player" and two dynamic
 * circle wheels, each pinned to the chassis by a revolute joint at the wheel's centre. All three
 * fixtures share group index -1, and Box2D never collides fixtures of the same negative group, so
 * the wheels and the chassis overlap without pushing each other apart. Everything is built in the
 * constructor, and callers drive the public bodies and joints afterwards.
 */
package com.dramerix.base;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.PrismaticJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

public class Bike {

	PrismaticJoint leftAxlePrismaticJoint, rightAxlePrismaticJoint;
	float motorSpeed = 0;
	public float radius = 0.75f;

	World world;
	/**
	 * bikePos holds the caller's own Vector2, not a copy. bikeSize holds half-extents, because
	 * setAsBox takes half width and half height, so the chassis is 4 by 1.4 units.
	 */
	public Vector2 bikePos, bikeSize;
	public Body bike;
	public Body leftWheel;
	public Body rightWheel;
	public RevoluteJoint leftWheelRevoluteJoint, rightWheelRevoluteJoint;

	public Bike(World world, Vector2 pos) {
		this.world = world;
		bikePos = pos;
		bikeSize = new Vector2(2f, .7f);

		PolygonShape chassisShape = new PolygonShape();
		chassisShape.setAsBox(bikeSize.x, bikeSize.y);
		FixtureDef chassisFixture = new FixtureDef();
		chassisFixture.density = 3.0f;
		chassisFixture.friction = 0;
		chassisFixture.filter.groupIndex = -1;
		chassisFixture.shape = chassisShape;

		BodyDef bodyDef = new BodyDef();
		bodyDef.position.set(pos);
		bodyDef.type = BodyDef.BodyType.DynamicBody;
		bike = world.createBody(bodyDef);
		bike.setUserData("player");
		bike.createFixture(chassisFixture);
		// Box2D copies the shape into the fixture, so the shape can be disposed once createFixture
		// returns.
		chassisShape.dispose();

		CircleShape wheelShape = new CircleShape();
		wheelShape.setRadius(radius);

		// Bike Left Axle
		FixtureDef leftFix = new FixtureDef();
		leftFix.density = 2.0f;
		leftFix.friction = .1f;
		leftFix.filter.groupIndex = -1;
		leftFix.shape = wheelShape;

		BodyDef leftBodyDef = new BodyDef();
		leftBodyDef.type = BodyDef.BodyType.DynamicBody;

		// Bike Right Axle
		FixtureDef rightFix = new FixtureDef();
		rightFix.density = 2.0f;
		rightFix.friction = .1f;
		rightFix.filter.groupIndex = -1;
		rightFix.shape = wheelShape;

		BodyDef rightBodyDef = new BodyDef();
		rightBodyDef.type = BodyDef.BodyType.DynamicBody;

		// Each wheel sits one radius in from a chassis end, level with the chassis bottom: with
		// pos (10, 5), the left wheel is at (10 + 0.75 - 2, 5 - 0.7) = (8.75, 4.3) and the right
		// wheel is at (11.25, 4.3).
		leftBodyDef.position.set(pos.x + radius - bikeSize.x, pos.y - bikeSize.y);
		leftWheel = world.createBody(leftBodyDef);
		leftWheel.createFixture(leftFix);

		rightBodyDef.position.set(pos.x - radius + bikeSize.x, pos.y - bikeSize.y);
		rightWheel = world.createBody(rightBodyDef);
		rightWheel.createFixture(rightFix);
		// Dispose only after both wheel fixtures exist, because both FixtureDefs point at this one
		// shape.
		wheelShape.dispose();

		RevoluteJointDef rjd = new RevoluteJointDef();
		rjd.initialize(leftWheel, bike, leftWheel.getWorldCenter());
		leftWheelRevoluteJoint = (RevoluteJoint) world.createJoint(rjd);
		// The torque cap only takes effect while the joint's motor is enabled.
		leftWheelRevoluteJoint.setMaxMotorTorque(10.0f);

		rjd = new RevoluteJointDef();
		rjd.initialize(rightWheel, bike, rightWheel.getWorldCenter());
		rightWheelRevoluteJoint = (RevoluteJoint) world.createJoint(rjd);
		rightWheelRevoluteJoint.setMaxMotorTorque(10.0f);

	}
}
