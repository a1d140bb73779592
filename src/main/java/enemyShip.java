/**
 * A ship whose constructor sets its starting money to 200.
 */
public class enemyShip extends ship {
	
	enemyShip()
	{
		money = 200;
	}

}
