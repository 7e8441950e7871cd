/**
 * A mutable integer point that Copy overwrites from another point and returns for chaining.
 */
public class Point {
	public int x=0, y=0;
	
	/**
	 * Passing null throws NullPointerException before any coordinate changes.
	 */
	public Point Copy(Point lr_){
		x=lr_.x;
		y=lr_.y;
		return this;
	}

}
