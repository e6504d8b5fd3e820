/*
 * Checks the platform bodies built for each type against their rectangles, and checks the error
 * for a type with no body data. Each test runs inside Desktop.run so that Box2D's natives and the
 * game's files are available.
 */
package com.dramerix.base;

import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.dramerix.Desktop;

public class PlatformsTest {

	@Test
	public void eachOutlineMeetsItsRect() {
		Desktop.run(() -> {
			World world = new World(new Vector2(0, -10), true);
			for (int type = 1; type <= 6; type++) {
				Platforms platform = new Platforms(new Vector2(10, 0), world, type);
				PolygonShape shape = (PolygonShape) platform.platform.getFixtureList().first().getShape();
				// Starting from the extremes lets the first vertex set all four bounds.
				float minX = Float.MAX_VALUE, maxX = -minX, minY = minX, maxY = -minX;
				Vector2 vertex = new Vector2();
				for (int i = 0; i < shape.getVertexCount(); i++) {
					shape.getVertex(i, vertex);
					// Shape vertices are local to the body; its transform moves them into world
					// space before comparing.
					platform.platform.getTransform().mul(vertex);
					minX = Math.min(minX, vertex.x);
					maxX = Math.max(maxX, vertex.x);
					minY = Math.min(minY, vertex.y);
					maxY = Math.max(maxY, vertex.y);
				}
				// The outline must start at the given x of 10, span exactly size, and match rect's
				// height to within a thousandth.
				assertEquals(10, minX, 1e-3);
				assertEquals(10 + platform.size, maxX, 1e-3);
				assertEquals(platform.rect.y, minY, 1e-3);
				assertEquals(platform.rect.y + platform.rect.height, maxY, 1e-3);
			}
			world.dispose();
		});
	}

	@Test
	public void anUnknownBodyIsNamed() {
		Desktop.run(() -> {
			World world = new World(new Vector2(0, -10), true);
			try {
				// Type 7 has no entry, so loading fails, and the message must name p7, the body
				// asked for.
				new Platforms(new Vector2(), world, 7);
				fail();
			} catch (GdxRuntimeException e) {
				assertTrue(e.getMessage().contains("p7"));
			}
		});
	}
}
