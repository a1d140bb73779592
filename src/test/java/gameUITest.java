/*
 * Drives a built gameUI window through its public fields, checking money, cargo, distance, time
 * and which controls are enabled after each click. Each test gets a fresh window whose home port
 * has three distinct prices, and each window is disposed afterwards. The helper place moves ports
 * so distances are known, and travelTo selects a destination and clicks Travel, which opens a
 * fight that must be ended with Fight or Run before trading again.
 */
import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Plays the real window as a player does: selects in the combo boxes, clicks the buttons and reads
 * the labels, the bar and the ship.
 */
public class gameUITest {
	gameUI g;

	@Before
	public void open() {
		g = new gameUI();
		// Prices are random: give the home port three different ones, so a wrong index shows.
		while (g.ports[0].getPrice(0) == g.ports[0].getPrice(1) || g.ports[0].getPrice(1) == g.ports[0].getPrice(2)
				|| g.ports[0].getPrice(0) == g.ports[0].getPrice(2))
			g.ports[0] = new port();
	}

	@After
	public void close() {
		g.dispose();
	}

	/**
	 * Writes through the array that getCoords returns, so the tests rely on it being the port's
	 * own coordinates rather than a copy.
	 */
	void place(int port, int x, int y) {
		g.ports[port].getCoords()[0] = x;
		g.ports[port].getCoords()[1] = y;
	}

	void travelTo(int port) {
		g.portsBox.setSelectedIndex(port);
		// A zero press time fires the action at once, so the assertions that follow see the new
		// state.
		g.travelButton.doClick(0);
	}

	@Test
	public void start() {
		assertEquals("Money: $500", g.playerMoney.getText());
		assertFalse(g.fightButton.isEnabled());
		assertFalse(g.runButton.isEnabled());
		assertFalse(g.travelButton.isEnabled());
		assertFalse(g.sellButton.isEnabled());
		// Closing the window must end the program, not only hide it.
		assertEquals(javax.swing.JFrame.EXIT_ON_CLOSE, g.getDefaultCloseOperation());
	}

	@Test
	public void priceOfSelectedGood() {
		g.goods.setSelectedIndex(1);
		assertEquals("Cost: " + g.ports[0].getPrice(1), g.cost.getText());
	}

	@Test
	public void buyUntilMoneyIsBelowPrice() {
		g.goods.setSelectedIndex(2);
		int price = g.ports[0].getPrice(2);
		// Extra clicks once money falls below the price must change nothing; for example, a price
		// of 70 leaves 7 units and $10.
		for (int i = 0; i < 30; i++)
			g.buyButton.doClick(0);
		assertEquals(500 / price, g.pShip.goods[2]);
		assertEquals(500 % price, g.pShip.getMoney());
		assertEquals("Money: $" + 500 % price, g.playerMoney.getText());
	}

	@Test
	public void sell() {
		g.goods.setSelectedIndex(2);
		g.buyButton.doClick(0);
		g.sellButton.doClick(0);
		assertEquals(0, g.pShip.goods[2]);
		assertEquals(500, g.pShip.getMoney());
		assertFalse(g.sellButton.isEnabled());
	}

	@Test
	public void distanceOfSelectedPort() {
		place(0, 0, 0);
		place(1, 5, 2);
		place(2, 0, 0);
		g.pShip.setGoods(10, 0);
		g.portsBox.setSelectedIndex(1);
		assertEquals("8", g.distance.getText());
		g.portsBox.setSelectedIndex(0);
		assertEquals("0", g.distance.getText());
		// A higher level and a port at the home coordinates must still give distance 0.
		g.pShip.setLevel(5);
		g.portsBox.setSelectedIndex(2);
		assertEquals("0", g.distance.getText());
	}

	@Test
	public void travelStartsAFight() {
		place(0, 0, 0);
		// The point (3,4) lies a straight-line distance of 5 from the origin.
		place(1, 3, 4);
		travelTo(1);
		assertEquals(6, g.timeLeftBar.getValue());
		assertEquals("0", g.distance.getText());
		assertFalse(g.buyButton.isEnabled() || g.sellButton.isEnabled() || g.travelButton.isEnabled()
				|| g.upgradeButton.isEnabled() || g.goods.isEnabled() || g.portsBox.isEnabled());
		assertTrue(g.fightButton.isEnabled() && g.runButton.isEnabled());
	}

	@Test
	public void fightWinsAtEqualLevelAndLosesAgainstHigher() {
		travelTo(1);
		g.fightButton.doClick(0);
		assertEquals("YOU WON!", g.warning.getText());
		// The win at an equal level adds 25 to the starting 500, and the later loss takes the same
		// 25 back.
		assertEquals(525, g.pShip.getMoney());
		assertTrue(g.buyButton.isEnabled() && !g.fightButton.isEnabled());
		g.ports[0].enemyShips[0].setLevel(2);
		travelTo(0);
		g.fightButton.doClick(0);
		assertEquals("You Lost!", g.warning.getText());
		assertEquals(500, g.pShip.getMoney());
		assertTrue(g.buyButton.isEnabled() && !g.fightButton.isEnabled());
	}

	@Test
	public void runEndsTheFight() {
		travelTo(1);
		g.runButton.doClick(0);
		assertEquals(500, g.pShip.getMoney());
		assertTrue(g.buyButton.isEnabled() && !g.runButton.isEnabled());
	}

	@Test
	public void upgradeCostsSeventyFiveTimesLevel() {
		for (int i = 0; i < 4; i++)
			g.upgradeButton.doClick(0);
		assertEquals(4, g.pShip.getLevel());
		// If the ship starts at level 1, three upgrades at 75, 150 and 225 spend 450 and leave 50,
		// below the next price of 300.
		assertEquals(50, g.pShip.getMoney());
		assertFalse(g.upgradeButton.isEnabled());
	}

	@Test
	public void timeBudgetStopsTravel() {
		place(0, 0, 0);
		place(1, 11, 11);
		place(2, 0, 0);
		travelTo(1);
		g.runButton.doClick(0);
		g.portsBox.setSelectedIndex(2);
		assertTrue(g.travelButton.isEnabled());
		g.travelButton.doClick(0);
		g.runButton.doClick(0);
		// After two trips to the far corner at (11,11), no time is left, so travel stays locked.
		g.portsBox.setSelectedIndex(3);
		assertFalse(g.travelButton.isEnabled() || g.portsBox.isEnabled());
	}
}
