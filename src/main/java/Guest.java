/*
 * Builds one guest record from an array of text fields: "y" flags become booleans, the room and
 * sleep codes shrink to single letters, and the complaint and stay numbers are parsed. After
 * construction, every read or change goes through plain getters and setters. The probability, room
 * number and linked reservations start at zero or empty and are filled in later by callers.
 */
import java.util.ArrayList;

// A representation of a guest and their given preferences, parsed from an array of field values.

public class Guest
{
	private int prob;
	/**
	 * getLinkedRes hands out this same list rather than a copy, so callers that add to it change
	 * this guest directly.
	 */
	private ArrayList<Guest> linkedRes;
	
	private boolean kids;
	private String roompref;
	private boolean smoking;
	private double complaints;
	private char park;
	private boolean allergies;
	private char view;
	private boolean heavy;
	private char morningsleep;
	private char eveningsleep;
	private boolean lightsleeper;
	private String groupres;
	private boolean travelfreq;
	private int lengthofstay;
	private boolean mmh;
	private boolean emh;
	private String elevator;
	private boolean pool;
	private boolean ocd;
	
	/**
	 * Public and written directly by callers; resno comes from the constructor's second argument
	 * and roomno starts at 0.
	 */
	public int resno;
	public int roomno;

	/**
	 * Expects at least 18 entries and reads them by fixed position, 0 to 17. Any flag field other
	 * than exactly "y" (for example "Y" or "yes") becomes false. It throws on a non-numeric
	 * complaints or stay field and on an empty park, view or sleep field.
	 */
	public Guest(String[] s, int i)
	{
		prob = 0;
		resno = i;
		roomno = 0;
		linkedRes = new ArrayList<Guest>();
		if(s[0].equals("y"))
			kids = true;
		else
			kids = false;
		// Only the first character decides: a value starting with K gives "K", one starting with 2
		// gives "Q", and anything else, including an empty string, falls through to "S".
		if(s[1].startsWith("K"))
			roompref = "K";
		else
			if(s[1].startsWith("2"))
				roompref = "Q";
			else
				roompref = "S";
		if(s[2].equals("y"))
			smoking = true;
		else
			smoking = false;
		// Parsed as a double, so a value such as "2.5" is accepted; a blank field throws
		// NumberFormatException.
		complaints = Double.parseDouble(s[3]);
		park = s[4].charAt(0);
		if(s[5].equals("y"))
			allergies = true;
		else
			allergies = false;
		view = s[6].charAt(0);
		if(s[7].equals("y"))
			heavy = true;
		else
			heavy = false;
		// s[8] must have at least two characters. The first sets the morning code and the second
		// the evening code, each 'E' only if it is exactly 'E' and 'L' otherwise, so "EL" gives E
		// then L and "xx" gives L and L.
		if(s[8].charAt(0) == 'E')
			morningsleep = 'E';
		else
			morningsleep = 'L';
		if(s[8].charAt(1) == 'E')
			eveningsleep = 'E';
		else
			eveningsleep = 'L';
		if(s[9].equals("y"))
			lightsleeper = true;
		else
			lightsleeper = false;
		groupres = s[10];
		if(s[11].equals("y"))
			travelfreq = true;
		else
			travelfreq = false;
		lengthofstay = Integer.parseInt(s[12]);
		if(s[13].equals("y"))
			mmh = true;
		else
			mmh = false;
		if(s[14].equals("y"))
			emh = true;
		else
			emh = false;
		elevator = s[15];
		if(s[16].equals("y"))
			pool = true;
		else
			pool = false;
		if(s[17].equals("y"))
			ocd = true;
		else
			ocd = false;
	}
	
	/**
	 * Returns just the room preference code, so printing a guest or a list of guests shows only K,
	 * Q or S.
	 */
	public String toString()
	{
		return roompref;
	}
	
	public int getProb() 
	{
		return prob;
	}

	public void setProb(int prob) 
	{
		this.prob = prob;
	}

	public ArrayList<Guest> getLinkedRes() 
	{
		return linkedRes;
	}

	public void setLinkedRes(ArrayList<Guest> linkedRes) 
	{
		this.linkedRes = linkedRes;
	}

	public boolean isKids() 
	{
		return kids;
	}

	public void setKids(boolean kids) 
	{
		this.kids = kids;
	}

	public String getRoompref() 
	{
		return roompref;
	}

	public void setRoompref(String roompref) 
	{
		this.roompref = roompref;
	}

	public boolean isSmoking() 
	{
		return smoking;
	}

	public void setSmoking(boolean smoking) 
	{
		this.smoking = smoking;
	}

	public double getComplaints() 
	{
		return complaints;
	}

	public void setComplaints(double complaints) 
	{
		this.complaints = complaints;
	}

	public char getPark() 
	{
		return park;
	}

	public void setPark(char park) 
	{
		this.park = park;
	}

	public boolean isAllergies() 
	{
		return allergies;
	}

	public void setAllergies(boolean allergies) 
	{
		this.allergies = allergies;
	}

	public char getView() 
	{
		return view;
	}

	public void setView(char view) 
	{
		this.view = view;
	}

	public boolean isHeavy() 
	{
		return heavy;
	}

	public void setHeavy(boolean heavy) 
	{
		this.heavy = heavy;
	}

	public char getMorningsleep() 
	{
		return morningsleep;
	}

	public void setMorningsleep(char morningsleep) 
	{
		this.morningsleep = morningsleep;
	}

	public char getEveningsleep() 
	{
		return eveningsleep;
	}

	public void setEveningsleep(char eveningsleep) 
	{
		this.eveningsleep = eveningsleep;
	}

	public boolean isLightsleeper() 
	{
		return lightsleeper;
	}

	public void setLightsleeper(boolean lightsleeper) 
	{
		this.lightsleeper = lightsleeper;
	}

	public String getGroupres() 
	{
		return groupres;
	}

	public void setGroupres(String groupres) 
	{
		this.groupres = groupres;
	}

	public boolean isTravelfreq() 
	{
		return travelfreq;
	}

	public void setTravelfreq(boolean travelfreq) 
	{
		this.travelfreq = travelfreq;
	}

	public int getLengthofstay() 
	{
		return lengthofstay;
	}

	public void setLengthofstay(int lengthofstay) 
	{
		this.lengthofstay = lengthofstay;
	}

	public boolean isMmh() 
	{
		return mmh;
	}

	public void setMmh(boolean mmh) 
	{
		this.mmh = mmh;
	}

	public boolean isEmh() 
	{
		return emh;
	}

	public void setEmh(boolean emh) 
	{
		this.emh = emh;
	}

	public String getElevator() 
	{
		return elevator;
	}

	public void setElevator(String elevator) 
	{
		this.elevator = elevator;
	}

	public boolean isPool() 
	{
		return pool;
	}

	public void setPool(boolean pool) 
	{
		this.pool = pool;
	}

	public boolean isOcd() 
	{
		return ocd;
	}

	public void setOcd(boolean ocd) 
	{
		this.ocd = ocd;
	}
}
