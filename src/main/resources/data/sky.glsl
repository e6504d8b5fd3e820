#ifdef GL_ES
precision mediump float;
#endif
varying float v_y;

#ifdef VERTEX
attribute vec4 a_position;
attribute vec2 a_texCoord0;
uniform mat4 u_projTrans;

void main() {
	v_y = a_texCoord0.y;
	gl_Position = u_projTrans * a_position;
}
#endif

#ifdef FRAGMENT
// Vertical gradient: v is 0 at the top of the view and 1 at the bottom.
void main() {
	gl_FragColor = mix(vec4(0.1, 0.3, 0.8, 1.0), vec4(0.7, 0.9, 1.0, 1.0), v_y);
}
#endif
