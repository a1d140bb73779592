/**
 * Shared ship state: money, three goods counts and a level starting at 1; goods change by signed
 * amounts, and checkGoods needs a count above zero.
 */
public class ship {
	protected int money;
	protected int[] goods = new int[3];
	protected int level;
	ship()
	{
		money = 0;
		level = 1;
	}

	public int getMoney() {
		return money;
	}

	public void setGoods(int amount, int index) {
		goods[index] += amount;
	}

	public boolean checkGoods(int index) // if you have 0 of an item, return false
	{
		if (goods[index] > 0)
			return true;
		else
			return false;
	}

	public int getLevel() {
		return this.level;
	}

	public void setLevel(int l) {
		this.level = l;
	}
}
