/*
 * Shader loading and textured-quad vertex helpers.
 */
package com.dramerix.base;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public class SkyUtils {
	
	/**
	 * Reads one file and prepends a VERTEX or FRAGMENT define, so a single source can pick its
	 * stage with preprocessor checks. The program is returned even when compilation fails, so
	 * callers must check isCompiled.
	 */
	public static ShaderProgram getProgram(String name){
		
	
		FileHandle vs = Gdx.files.internal(name);
		String vert = "#define VERTEX \n"+vs.readString();
		String frag = "#define FRAGMENT \n"+vs.readString();

		ShaderProgram pr =new ShaderProgram(vert,frag);

		if(pr.isCompiled()){
			System.out.println("successfully compiled-->"+name);
		}else{
			System.out.println(name+"-->"+pr.getLog());
		}
		return pr;
	}
	

	/**
	 * Four vertices of x, y, u, v in the order bottom-left, top-left, bottom-right, top-right,
	 * with v = 1 at the bottom: (0, 0, 2, 1) gives top-right (2, 1, 1, 0).
	 */
	public static float[] getVertices(float x, float y ,float w, float h){
		
		return new float[] {x, y, 	0,1f,
								x, h+y,  0,0,
								w+x,y,  1f,1f,
								w+x, h+y, 1f,0};
	}
	
	
	
	
}
