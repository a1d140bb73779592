/*
 * Builds a port at random grid coordinates 0 to 11 with seven enemy ships and three random prices;
 * one static generator serves every port.
 */
import java.util.Random;

public class port {

	private static Random r = new Random();

	private int[] prices = new int[5];
	private int[] coords = new int[2];

	public enemyShip[] enemyShips = new enemyShip[7];

	port() {

		coords[0] = r.nextInt(12);
		coords[1] = r.nextInt(12);

		for (int i = 0; i < enemyShips.length; i++) {
			enemyShips[i] = new enemyShip();
		}

		for (int i = 0; i < 3; i++) {
			// The cast truncates the Gaussian sample first, so that term is a multiple of 25.
			prices[i] = 100 + (int) r.nextGaussian() * 25 - r.nextInt(5);

		}

	}

	public int getPrice(int index) {
		return prices[index];
	}

	public int[] getCoords() {
		return coords;
	}

}
