/*
 * Runs a Swing trading game window where the player buys and sells three goods at the current
 * port, travels to another port, upgrades the ship and settles fights. Every button and both combo
 * boxes report to actionPerformed, which first reads the selected good and destination into gIndex
 * and pIndex, applies the chosen action to pShip or the ports, then refreshes the distance and
 * money labels and calls updateButtons. The fields currentPort and fighting, plus the progress
 * bar's value, are the shared state that updateButtons turns into enabled and disabled controls.
 */
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JToolBar;

public class gameUI extends JFrame implements ActionListener {
    JButton buyButton;
    JButton sellButton;
    JButton fightButton;
    JButton runButton;
    JButton travelButton;
    JButton upgradeButton;
    JComboBox goods;
    JComboBox portsBox;
    JLabel distance;
    JLabel cost;
    JLabel playerMoney;
    JLabel warning;
    JLabel timeLeft;
    final String[] goodslist = { "Rum", "Cotton", "Gold" };
    final String[] portslist = { "Home", "Port of Somewhere",
            "Another Port", "Port Redundant Port" };
    port[] ports = new port[5];
    playerShip pShip = new playerShip();
    private int gIndex, pIndex;
    /**
     * Starts at 0 and changes only when the player travels.
     */
    private int currentPort;
    JToolBar buy;
    JToolBar other;
    JToolBar fight;
    JToolBar info;
    JProgressBar timeLeftBar;
    /**
     * While true, updateButtons leaves only Fight and Run enabled.
     */
    boolean fighting;
    Random r = new Random();

    gameUI() {
        this.fighting = false;
        this.setTitle("Sea Traders");
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        this.setSize(430, 210);
        Container content = this.getContentPane();
        content.setLayout(new FlowLayout());
        this.buy = new JToolBar();
        this.buy.setLayout(new FlowLayout());
        this.buy.setFloatable(false);
        this.other = new JToolBar();
        this.other.setLayout(new FlowLayout());
        this.other.setFloatable(false);
        this.fight = new JToolBar();
        this.fight.setLayout(new FlowLayout());
        this.fight.setFloatable(false);
        this.info = new JToolBar();
        this.info.setLayout(new FlowLayout());
        this.info.setFloatable(false);
        this.buyButton = new JButton("Buy");
        this.buyButton.addActionListener(this);
        this.sellButton = new JButton("Sell");
        this.sellButton.addActionListener(this);
        this.travelButton = new JButton("Travel");
        this.travelButton.addActionListener(this);
        this.upgradeButton = new JButton("Upgrade Ship");
        this.upgradeButton.addActionListener(this);
        this.goods = new JComboBox(goodslist);
        this.goods.addActionListener(this);
        this.portsBox = new JComboBox(portslist);
        this.portsBox.addActionListener(this);
        this.distance = new JLabel("0");
        this.cost = new JLabel("Cost: 99999");
        this.playerMoney = new JLabel("Money: $"
                + Integer.toString(pShip.getMoney()));
        this.fightButton = new JButton("Fight");
        this.fightButton.addActionListener(this);
        this.runButton = new JButton("Run");
        this.runButton.addActionListener(this);
        this.warning = new JLabel("Safe in port");
        this.timeLeft = new JLabel("Time Left");
        // Holds elapsed travel time from 0 to 30; once it reaches 30, updateButtons blocks further
        // travel.
        this.timeLeftBar = new JProgressBar(0, 30);

        content.add(buy);
        content.add(other);
        content.add(fight);
        content.add(info);
        buy.add(goods);
        buy.add(cost);
        buy.add(buyButton);
        buy.add(sellButton);
        buy.add(playerMoney);

        other.add(portsBox);
        other.add(travelButton);
        other.add(upgradeButton);
        other.add(distance);

        fight.add(fightButton);
        fight.add(runButton);
        fight.add(warning);

        info.add(timeLeft);
        info.add(timeLeftBar);

        // Ports must exist before updateButtons runs, because it reads the current port's price.
        for (int i = 0; i < ports.length; i++) {
            ports[i] = new port();
        }
        setVisible(true);
        this.updateButtons();
    }

    public static void main(String[] args) {
        new gameUI();
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        // Both selections are re-read on every event, so each branch below sees the current combo
        // box choices.
        this.gIndex = goods.getSelectedIndex();
        this.pIndex = portsBox.getSelectedIndex();
        if (evt.getSource() == buyButton) {
            pShip.setGoods(1, gIndex);
            pShip.alterMoney((-1) * ports[currentPort].getPrice(gIndex));
        } else if (evt.getSource() == sellButton) {
            pShip.setGoods(-1, gIndex);
            pShip.alterMoney(ports[currentPort].getPrice(gIndex));
        } else if (evt.getSource() == travelButton) {
            // The trip time is added before currentPort changes, since getDistance measures from
            // currentPort to pIndex and would return 0 afterwards.
            this.timeLeftBar.setValue(this.timeLeftBar.getValue() + getDistance());
            this.currentPort = pIndex;
            // Only the first enemy ship is checked; any level above 0, such as the default 1,
            // starts a fight.
            if (ports[pIndex].enemyShips[0].getLevel() > 0) {
            	this.fighting = true;
            }
        } else if (evt.getSource() == portsBox) {
            cost.setText("Cost: "
                    + Integer.toString(ports[pIndex].getPrice(gIndex)));
        } else if (evt.getSource() == fightButton) {
            // pIndex matches currentPort here, because travel set currentPort to it and the port
            // box is disabled while fighting.
            shipsBattle(pShip, ports[pIndex].enemyShips[0]);
        } else if (evt.getSource() == runButton) {
        	this.fighting = false;
        } else if (evt.getSource() == upgradeButton) {
        	// Upgrade price is 75 times the current level: level 1 costs 75, level 2 costs 150.
        	pShip.alterMoney(-75 * pShip.getLevel());
        	pShip.setLevel(1 + pShip.getLevel());
        }
        distance.setText(Integer.toString(getDistance()));
        playerMoney.setText("Money: $" + Integer.toString(pShip.getMoney()));
        updateButtons();
    }
    public void updateButtons()
    {
    	// Controls are first set from fighting alone; the checks below can only disable more of
    	// them.
    	buyButton.setEnabled(!fighting);
        sellButton.setEnabled(!fighting);
        travelButton.setEnabled(!fighting);
        upgradeButton.setEnabled(!fighting);
        portsBox.setEnabled(!fighting);
        goods.setEnabled(!fighting);
        
        runButton.setEnabled(fighting);
        fightButton.setEnabled(fighting);
        
        // Buy needs at least the current port's price for the selected good, so 90 money against a
        // price of 100 disables it.
        if (pShip.getMoney() < ports[currentPort].getPrice(gIndex)) {
        	buyButton.setEnabled(false);
	    }
	    if (!pShip.checkGoods(goods.getSelectedIndex())) {
	        sellButton.setEnabled(false);
	    }
	    if (this.currentPort == pIndex) {
	        travelButton.setEnabled(false);
	    }
	    if (pShip.getMoney() < 75 * pShip.getLevel()) {
	    	upgradeButton.setEnabled(false);
	    }
	    // The bar only grows, so from 30 on, travel and destination choice stay disabled.
	    if (timeLeftBar.getValue() >= 30)
	    {
	    	travelButton.setEnabled(false);
	    	portsBox.setEnabled(false);
	    }  
	    cost.setText("Cost: "
              + Integer.toString(ports[currentPort].getPrice(gIndex)));
    }
    
    /**
     * Grid distance as summed absolute differences: ports at (2,3) and (5,1) are 3 + 2 = 5 apart.
     */
    public int comparePorts(port home, port destination) {

        int[] xy1 = home.getCoords();
        int[] xy2 = destination.getCoords();
        int xdif = Math.abs(xy1[0] - xy2[0]);
        int ydif = Math.abs(xy1[1] - xy2[1]);
        return (xdif + ydif);
    }

    /**
     * Equal levels count as a win; a win adds 25 money, a loss removes 25, and either outcome ends
     * the fight.
     */
    public void shipsBattle(playerShip p, enemyShip e) {
        if (p.getLevel() >= e.getLevel()) {
            warning.setText("YOU WON!");
            p.alterMoney(25);
        } else {
            warning.setText("You Lost!");
            p.alterMoney(-25);
        }
        this.fighting = false;
    }

    // Travel cost: grid distance, plus cargo weight, reduced by ship level
    public int getDistance() {
        if (currentPort == pIndex) {
            return 0;
        }
        int d = comparePorts(ports[currentPort], ports[pIndex]);
        // Each 5 units of cargo add 1, by integer division, so 12 units add 2.
        d += pShip.getWeight() / 5;
        d = d - pShip.getLevel();
        // Clamped at 0 so a high level never subtracts time: distance 3, cargo 4, level 5 gives 3
        // + 0 - 5 = -2, returned as 0.
        d = Math.max(0, d);
        return d;
    }
}
