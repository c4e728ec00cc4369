package mireVik;

/**
 * Grid position of the food; MireVik compares it with the head by exact equality.
 */
public class Bait {

	int x;
	int y;

	public Bait(int x,int y){

	this.x = x;
	this.y = y;

	}

}
