/*
 * Creates a static platform body for types 1 to 6. The constructor picks a scale size, a y
 * position and a Rectangle for the type. createBody then loads the outline named "p" plus the type
 * from a JSON shape file, scales it by size and moves the body to pos.
 */
package com.dramerix.base;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;

public class Platforms {

	Fixture f;
	FixtureDef fd;
	public Body platform;
	public Vector2 pos;
	public World world;
	BodyDef bd;
	public int type;
	public float size;
	public Rectangle rect;

	/**
	 * pos is copied, so overwriting its y leaves the caller's vector untouched. For a type outside
	 * 1 to 6, size stays 0 and rect stays null.
	 */
	public Platforms(Vector2 pos, World world, int k) {
		this.pos = new Vector2(pos);
		this.world = world;
		bd = new BodyDef();
		this.type = k;
		
		switch(type){
		case 1:
			size=59.05f;
			this.pos.y=-3f;
			rect= new Rectangle(pos.x,this.pos.y,2,15);
			break;
		case 2:
			size=35.05f;
			this.pos.y=5f;
			rect= new Rectangle(pos.x,0,2,8);
			break;
		case 3:
			size=53.15f;
			this.pos.y=0;
			rect= new Rectangle(pos.x,0,2,11);
			break;
			case 4:
			this.pos.y=-2f;
			size=58.85f;
			rect= new Rectangle(pos.x,-2,2,18.5f);
			break;
		case 5:
			this.pos.y=0;
			size=38.2f;
			rect= new Rectangle(pos.x,0,2,6.25f);
			break;
		case 6:
			this.pos.y=5f;
			size=32.9f;
			rect= new Rectangle(pos.x,0,2,9.6f);
			break;
		}

		
		 createBody();
	}
	

	private void createBody() {
		String path = "data/platsnew.json";
		BodyEditorLoader loader = new BodyEditorLoader(Gdx.files.internal(path));
		bd.type = BodyDef.BodyType.StaticBody;
		FixtureDef fd = new FixtureDef();

		fd.density = 1.0f;
		fd.friction = 0.5f;
		platform = world.createBody(bd);
		platform.setUserData("platform");
		// "p"+type must name an entry in the loaded file. The fixtures are attached first, and
		// setTransform then places the whole body at pos with angle 0.
		loader.attachFixture(platform, "p"+type, fd, size);
		platform.setTransform(pos, 0);
	}
}
