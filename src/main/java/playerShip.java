/**
 * Ship starting with 500 money, adding signed money changes and weight as summed goods counts.
 */
public class playerShip extends ship {

	playerShip()
	{
		this.money= 500;
	}
	
	public void alterMoney(int difference)
	{
		this.money += difference;
	}
	public int getWeight()
	{
		int sum = 0;
		for (int i= 0; i < goods.length; i++)
		sum += goods[i];
		return sum;
	}
	
}
