/*
 * Scores how likely each of 200 guests is to complain about the room a solution file assigns them,
 * then turns those scores into a simulated complaint count. The constructor only stores the raw
 * guest rows. runMe does the rest in a fixed order: it builds Guest objects, places them from the
 * solution file into a floor/room grid and each guest's roomno, resolves group fields into linked
 * guests, and then scores. Scoring has to come last because it reads the grid and the links. Every
 * room-classification method except isPool checks a list of floor-1 room numbers and also accepts
 * the same number plus 1000 on floor 2.
 */
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;
import java.util.Scanner;

public class Simulator {
	
	/**
	 * Solution file of guest,room pairs. It is opened only when runMe calls processIF, not at
	 * construction.
	 */
	private File solnFile;
	private File dataFile;
	/**
	 * Number of simulated rounds. runMe divides by it, so it must be positive or the final
	 * division throws ArithmeticException.
	 */
	private int iterations;
	/**
	 * Grid indexed as [floor-1][room number minus floor*1000], so 2119 lands in [1][119].
	 * processIF fills it, and calculateProbabilities reads it to find who is next door or
	 * overhead, with null meaning an empty room.
	 */
	private Guest[][] rooms;
	/**
	 * Indexed by guest number minus one. Its 200 slots match the 200 rows dataPrime adds, so
	 * processDF fills every slot; extra rows would overflow it.
	 */
	private Guest[] guestData;
	/**
	 * Raw comma-separated rows, kept as text until processDF splits them.
	 */
	private ArrayList<String> data;
	
	/**
	 * Only loads raw rows; parsing, reading the solution file and scoring all wait for runMe.
	 */
	public Simulator(File f, int i) {
		solnFile = f;
		iterations = i;
		guestData = new Guest[200];
		rooms = new Guest[2][120];
		data = new ArrayList<String>();
		dataPrime();
	}
	
	/**
	 * Run at construct to load data
	 */
	public void dataPrime() {
		// Row order fixes guest numbers: the first row becomes guest 1, and group references in
		// other rows use those numbers. Each row has 18 comma-separated fields, and the 11th is
		// either 0 or space-separated guest numbers. Calling this method a second time appends a
		// second copy, which overflows guestData in processDF.
		data.add("y,KNS,n,1.85,f,n,Standard,n,EL,y,0,y,7,n,n,None,n,n");
		data.add("y,KNS,n,0.82,f,n,Courtyard,n,EE,n,0,n,3,y,n,None,y,n");
		data.add("y,2QNS,n,0,b,n,Woods,n,EL,n,0,n,3,n,n,None,y,n");
		data.add("y,KNS,n,0.54,b,n,No Pref,n,EL,n,187,y,3,y,n,None,n,n");
		data.add("n,KNS,n,2.5,f,n,Courtyard,n,EL,n,0,y,6,y,y,None,y,n");
		data.add("y,KNS,n,8,f,n,Courtyard,n,LL,n,0,y,5,y,n,None,n,n");
		data.add("y,2QNS,n,0.83,f,n,No Pref,n,EL,n,0,y,8,y,n,None,n,y");
		data.add("y,KNS,n,4,b,n,No Pref,n,EL,y,0,n,8,y,y,Near,y,n");
		data.add("y,KS,y,0.5,f,n,Standard,y,EL,y,0,y,3,n,y,Far,y,n");
		data.add("y,2QNS,n,1.83,f,n,No Pref,n,LL,y,0,n,3,n,n,Near,y,n");
		data.add("y,2QNS,n,4.67,b,n,Courtyard,y,LL,n,0,y,8,n,n,None,y,y");
		data.add("n,KNS,n,8,f,n,Courtyard,n,EL,n,0,n,8,y,y,Far,n,n");
		data.add("y,KNS,n,0.38,b,n,Woods,y,EE,n,0,n,8,y,n,None,y,n");
		data.add("y,2QS,y,0.08,f,y,Woods,n,LL,n,0,n,8,n,n,None,n,y");
		data.add("y,SUNS,n,4,b,n,Standard,y,LL,n,0,y,8,n,y,None,n,n");
		data.add("y,KNS,n,0.33,b,n,Woods,n,LL,y,0,y,5,y,n,None,n,n");
		data.add("y,2QNS,n,1,f,y,Woods,y,LL,y,0,y,6,y,y,None,y,n");
		data.add("y,SUNS,n,0.56,b,n,Standard,n,EE,n,0,n,3,n,y,None,n,n");
		data.add("y,SUNS,n,1.63,b,n,Standard,y,EL,n,0,y,7,y,y,None,y,y");
		data.add("n,2QNS,n,0.5,f,n,Woods,n,EL,n,0,n,8,n,n,None,y,n");
		data.add("y,KNS,n,0.5,f,n,No Pref,n,LL,n,0,n,7,n,y,None,n,y");
		data.add("y,SUS,y,2.17,f,n,Woods,y,LL,n,0,n,3,y,n,Far,y,n");
		data.add("y,KS,y,0.43,f,n,Courtyard,n,EL,n,0,n,4,y,y,None,y,n");
		data.add("y,KNS,n,1.33,b,n,No Pref,y,LL,y,0,n,5,n,n,None,y,n");
		data.add("y,SUS,y,0.92,b,n,Standard,n,LL,n,0,y,6,y,n,None,y,n");
		data.add("n,KNS,n,2,f,y,Standard,y,EE,n,0,y,4,n,y,Far,y,y");
		data.add("y,KNS,n,0.3,f,n,Courtyard,n,EE,n,0,n,5,n,n,Near,n,y");
		data.add("n,KNS,n,0.75,f,n,Woods,n,EL,n,0,y,7,n,n,None,n,n");
		data.add("y,KNS,n,0,f,n,Standard,y,EE,y,0,n,3,y,n,None,n,n");
		// This row becomes guest 30 and lists guests 49 and 61 in its group field; rows 49 and 61
		// list 30 and each other in turn.
		data.add("y,KNS,n,0,f,n,Woods,y,EL,y,49 61,n,3,n,n,None,n,n");
		data.add("y,KNS,n,0.56,f,n,No Pref,n,LL,n,0,y,5,n,y,Near,y,n");
		data.add("y,2QNS,n,0.18,f,n,Woods,n,EL,y,0,y,3,n,n,None,n,n");
		data.add("y,KNS,n,1.08,f,n,Courtyard,y,EL,y,0,y,8,n,y,Near,y,n");
		data.add("y,KS,y,0,f,n,Courtyard,y,EE,y,0,n,7,n,n,None,y,n");
		data.add("n,KNS,n,1,f,n,Standard,y,EE,n,0,n,7,n,y,None,y,n");
		data.add("y,SUS,y,1,f,n,Woods,n,LL,y,0,y,3,n,y,Far,n,n");
		data.add("y,KNS,n,2.8,b,n,Standard,n,EL,n,0,n,5,n,y,None,n,n");
		data.add("y,SUNS,n,0,b,n,Standard,n,EE,y,0,y,6,n,n,None,y,n");
		data.add("y,KNS,n,2,f,n,Courtyard,y,EL,n,0,n,8,y,n,Near,y,n");
		data.add("y,KNS,n,1,f,n,Courtyard,n,LL,n,0,n,4,n,n,None,n,n");
		data.add("y,KNS,n,1,b,n,Woods,y,EL,n,0,y,4,y,y,Near,n,n");
		data.add("n,KNS,n,4.33,f,n,Standard,y,EL,n,0,n,8,n,n,Far,n,n");
		data.add("y,2QNS,n,1,f,n,Woods,y,LL,y,0,y,5,n,y,None,n,n");
		data.add("y,SUNS,n,0,b,n,Courtyard,n,EL,y,69 110 112,y,5,y,y,None,y,n");
		data.add("y,SUNS,n,1,f,n,Standard,n,EE,n,0,n,8,y,n,None,y,n");
		data.add("y,KNS,n,0.22,f,y,Standard,n,LL,n,0,y,3,n,n,None,y,n");
		data.add("y,KNS,n,3,b,n,No Pref,n,EL,n,0,y,3,y,n,None,n,n");
		data.add("y,KNS,n,0.58,f,n,Standard,n,LL,y,0,y,6,y,y,Near,n,n");
		data.add("y,KNS,n,0.83,b,n,Woods,n,LL,n,30 61,y,6,n,n,None,y,n");
		data.add("y,2QNS,n,1,b,n,Courtyard,n,EL,n,0,n,6,y,y,Far,y,n");
		data.add("y,KNS,n,1.5,f,n,No Pref,y,LL,n,0,n,3,n,n,None,y,n");
		data.add("y,KNS,n,4,f,n,No Pref,y,EE,y,0,y,4,n,y,Far,y,n");
		data.add("n,KNS,n,0.2,f,n,Standard,n,LL,y,0,y,7,n,y,None,y,n");
		data.add("y,KNS,n,1.71,b,n,Woods,n,EE,y,0,n,3,n,n,Near,y,n");
		data.add("y,2QS,y,4.33,f,n,Courtyard,n,LL,y,0,n,3,y,n,None,y,n");
		data.add("n,SUNS,n,1.86,b,n,Courtyard,n,EE,y,0,n,7,y,n,None,y,n");
		data.add("y,SUNS,n,1,b,n,Courtyard,n,LL,n,0,y,5,n,y,None,n,n");
		data.add("y,SUNS,n,1.8,f,n,No Pref,y,EL,n,0,n,5,n,n,Far,y,n");
		data.add("n,SUNS,n,6,f,y,Standard,n,EE,n,0,n,7,y,n,None,y,n");
		data.add("y,KNS,n,11,b,n,Standard,n,EE,n,0,y,4,y,y,None,y,n");
		data.add("y,SUNS,n,1.6,b,n,Standard,n,EE,y,30 49,y,6,n,n,None,y,n");
		data.add("y,KNS,n,1.43,f,n,Woods,y,EL,n,0,n,5,y,y,None,n,n");
		data.add("n,SUNS,n,3.25,f,n,Standard,n,LL,y,0,y,7,y,n,None,y,n");
		data.add("y,SUNS,n,1.5,f,y,Woods,n,LL,n,0,n,5,n,y,None,y,y");
		data.add("y,KNS,n,0.17,f,n,Woods,n,LL,n,0,n,8,n,y,Far,n,n");
		data.add("y,2QNS,n,2,b,n,Courtyard,y,EE,n,0,n,3,y,n,Near,y,n");
		data.add("y,KNS,n,0,b,n,Woods,y,EE,n,0,n,7,y,n,None,y,n");
		data.add("y,KS,y,1.5,f,n,No Pref,n,LL,n,0,n,7,n,y,Near,y,y");
		data.add("y,KNS,n,1.08,b,n,No Pref,y,EL,y,44 110 112,n,6,n,y,None,y,n");
		data.add("n,2QNS,n,1.11,b,n,No Pref,y,LL,n,0,y,3,n,y,Far,n,y");
		data.add("y,KNS,n,0.38,b,y,Woods,y,EE,y,0,y,6,n,n,None,y,y");
		data.add("n,KNS,n,0.11,b,n,No Pref,y,EL,n,0,y,7,n,y,None,y,n");
		data.add("y,KNS,n,1.63,f,n,Woods,n,EL,n,0,y,3,n,n,None,y,n");
		data.add("y,2QNS,n,1.22,b,n,Courtyard,y,EE,n,0,y,8,y,n,Far,n,n");
		data.add("y,SUNS,n,0,f,n,Woods,n,EL,n,0,n,3,n,y,Far,y,n");
		data.add("n,SUNS,n,1.3,b,n,Courtyard,y,EL,n,0,y,8,n,n,None,n,n");
		data.add("y,KNS,n,6,b,n,Woods,n,LL,n,0,n,7,y,n,None,y,n");
		data.add("y,KNS,n,0.71,f,n,Woods,y,LL,y,0,y,8,y,n,Near,y,n");
		data.add("y,2QNS,n,11,f,n,Standard,y,EE,n,0,n,5,y,y,None,n,n");
		data.add("y,SUNS,n,5,b,n,No Pref,y,EE,y,0,y,6,y,n,None,y,y");
		data.add("n,KNS,n,0,f,n,Courtyard,n,EE,y,0,n,8,n,n,None,y,y");
		data.add("n,KNS,n,0.56,f,n,Woods,n,EE,y,0,n,5,y,n,Far,y,n");
		data.add("y,KNS,n,5.5,f,n,No Pref,n,EE,n,0,n,5,n,n,None,y,n");
		data.add("y,2QNS,n,1.56,f,n,No Pref,y,EE,n,0,y,8,n,n,None,n,n");
		data.add("y,2QNS,n,1,f,n,Woods,n,LL,n,0,n,4,n,y,None,y,n");
		data.add("y,KNS,n,0.8,f,n,No Pref,n,LL,n,0,n,7,y,n,Far,n,y");
		data.add("y,2QNS,n,1.2,f,n,Standard,n,EL,n,0,y,8,y,n,None,y,y");
		data.add("y,KNS,n,0.09,b,n,Standard,y,LL,n,0,y,8,n,n,None,y,n");
		data.add("y,KNS,n,0.4,b,n,Courtyard,n,EE,y,0,n,5,n,n,None,y,y");
		data.add("y,SUNS,n,14,b,n,Standard,n,EE,n,0,y,7,n,y,None,y,n");
		data.add("n,2QNS,n,0.44,b,n,Woods,n,EE,y,0,y,3,n,n,None,n,n");
		data.add("y,2QNS,n,0.86,b,n,No Pref,n,EL,n,0,n,7,y,n,Far,y,n");
		data.add("y,2QNS,n,4,b,n,Courtyard,y,LL,y,0,y,7,y,n,Far,n,n");
		data.add("y,KNS,n,3,f,y,No Pref,y,EL,n,0,y,7,n,n,None,y,n");
		data.add("y,SUNS,n,0.6,b,n,Woods,y,EE,y,0,y,4,y,n,Near,y,y");
		data.add("n,KNS,n,2,f,n,Courtyard,n,EL,y,0,y,8,n,y,Near,y,y");
		data.add("y,SUNS,n,0.91,f,n,No Pref,n,EE,y,0,n,7,y,n,None,n,n");
		data.add("n,SUNS,n,2,f,n,Courtyard,n,EL,y,0,y,5,n,n,None,y,n");
		data.add("y,KNS,n,10,b,n,No Pref,y,EE,n,0,n,4,y,n,None,y,n");
		data.add("y,SUNS,n,1,b,n,Woods,n,EL,n,0,n,7,y,n,Far,n,n");
		data.add("y,KS,y,0.67,f,y,Standard,n,EL,n,0,n,5,n,y,Near,y,n");
		data.add("n,2QS,y,1.8,f,n,No Pref,n,EE,n,0,y,6,y,n,Near,n,n");
		data.add("y,KNS,n,0.88,b,n,No Pref,n,EE,n,0,y,6,n,n,None,n,n");
		data.add("n,2QNS,n,2.25,b,n,No Pref,y,EE,n,0,y,6,y,n,None,y,n");
		data.add("y,KNS,y,0.56,f,n,Standard,y,EE,y,0,n,4,n,n,None,n,n");
		data.add("y,SUNS,n,0.77,f,y,Woods,n,EL,y,0,n,3,n,y,None,n,n");
		data.add("n,2QNS,n,1.57,f,n,Standard,n,LL,n,0,n,4,y,n,Far,y,n");
		data.add("y,SUNS,n,1.67,b,y,No Pref,y,EE,n,0,y,3,y,n,Near,y,n");
		data.add("n,2QNS,n,1.25,f,n,No Pref,y,EE,n,0,y,5,n,n,None,y,n");
		data.add("y,KNS,n,4.67,f,y,Standard,n,EE,n,44 69 112,y,6,n,n,Near,y,n");
		data.add("n,SUNS,n,0.5,b,n,Woods,n,EL,n,0,n,3,n,n,None,y,n");
		data.add("y,KNS,n,0,f,n,Standard,n,EE,n,44 69 110,y,3,y,n,Near,y,y");
		data.add("n,SUNS,n,3.5,b,y,Standard,y,LL,n,0,n,4,y,y,None,n,n");
		data.add("y,2QNS,n,7,f,n,No Pref,n,EE,n,0,n,6,y,n,None,y,n");
		data.add("n,SUNS,n,0.54,b,n,Standard,y,EL,n,0,y,4,n,y,None,y,n");
		data.add("y,SUNS,n,0,b,n,No Pref,y,EL,y,0,y,4,n,y,Near,n,y");
		data.add("y,SUNS,n,0.83,f,n,Woods,y,LL,n,0,n,6,n,y,Far,y,n");
		data.add("n,SUNS,n,1.5,b,n,No Pref,n,EE,n,0,n,6,n,n,None,n,n");
		data.add("n,2QNS,n,0.5,b,n,No Pref,y,LL,y,0,y,7,n,n,None,n,n");
		data.add("n,2QNS,n,2,f,n,Courtyard,y,LL,y,0,n,3,n,y,None,y,y");
		data.add("n,2QNS,n,2,f,n,Courtyard,n,EE,n,0,n,4,y,n,None,y,n");
		data.add("y,2QNS,n,2,f,n,Woods,y,LL,y,0,n,7,y,y,None,y,n");
		data.add("y,2QNS,n,1,f,n,Standard,y,LL,y,0,y,4,n,y,None,y,n");
		data.add("y,2QNS,n,1.86,b,n,Woods,n,EE,n,0,n,7,y,n,Far,n,n");
		data.add("y,2QS,y,1.38,b,n,Courtyard,n,EE,y,0,n,8,n,y,None,y,n");
		data.add("y,2QNS,n,4.33,f,n,No Pref,n,LL,n,0,y,8,n,y,Near,y,n");
		data.add("n,2QNS,n,0,f,n,Standard,y,EE,y,0,n,8,y,n,Far,y,n");
		data.add("y,2QNS,n,1.33,f,n,Woods,n,EL,y,0,n,5,n,y,Far,n,n");
		data.add("y,2QNS,n,0.69,b,n,Standard,y,LL,n,0,n,7,y,y,None,y,n");
		data.add("n,SUNS,n,0.25,f,n,No Pref,n,EL,n,0,y,3,n,y,None,y,n");
		data.add("n,2QNS,n,1,f,n,Courtyard,n,EE,n,0,y,7,y,y,Near,n,n");
		data.add("y,2QNS,n,0.69,f,y,Standard,n,LL,n,164 169,y,7,n,y,None,y,n");
		data.add("n,SUNS,n,0.54,f,n,Courtyard,y,EL,n,0,y,6,n,n,Far,y,n");
		data.add("y,2QNS,n,0,f,n,No Pref,y,EE,n,0,y,5,y,n,Near,y,n");
		data.add("n,SUNS,n,0.5,f,n,Courtyard,n,LL,n,0,n,8,y,y,None,y,n");
		data.add("y,SUNS,n,0.64,f,n,Courtyard,y,EE,n,0,n,6,y,n,None,y,n");
		data.add("y,2QNS,n,2,b,n,Courtyard,y,EL,n,0,n,3,y,n,None,y,n");
		data.add("y,SUNS,n,2,b,n,Standard,n,EE,n,0,y,4,n,n,None,n,n");
		data.add("y,SUNS,n,0.85,f,n,No Pref,y,EE,n,150,n,8,y,n,None,y,n");
		data.add("n,2QNS,n,1.63,f,n,Woods,n,EE,n,0,y,8,n,n,None,y,n");
		data.add("y,SUNS,n,5.5,b,n,No Pref,y,EE,n,0,y,8,n,n,Far,n,n");
		data.add("y,2QNS,n,1.27,f,n,Courtyard,n,LL,y,0,y,7,n,y,None,y,n");
		data.add("n,SUNS,n,5,b,n,No Pref,n,LL,n,0,n,3,y,y,None,n,y");
		data.add("y,2QNS,n,4.5,b,n,Courtyard,y,LL,n,0,y,5,n,n,Far,n,n");
		data.add("n,2QNS,n,2.25,f,n,Courtyard,n,EL,n,0,n,3,n,n,None,y,n");
		data.add("n,2QS,y,2.17,f,n,Woods,n,EE,n,0,y,4,y,n,None,y,n");
		data.add("y,2QNS,n,1.2,b,n,Standard,n,EE,y,0,n,6,n,n,None,y,n");
		data.add("y,2QNS,n,0.77,f,y,Courtyard,y,LL,n,0,y,4,n,n,None,y,y");
		data.add("y,2QNS,n,0.4,b,n,Courtyard,y,EE,n,0,n,3,y,n,None,n,y");
		data.add("y,2QNS,n,11,b,n,Courtyard,y,EE,n,139,n,8,y,n,Near,n,n");
		data.add("n,SUNS,n,0.69,f,n,No Pref,y,EE,n,0,n,4,n,n,None,y,n");
		data.add("y,2QNS,n,0.55,f,n,Courtyard,n,EE,n,0,y,3,n,n,None,n,n");
		data.add("n,2QNS,n,0.4,f,n,Standard,n,LL,n,0,y,7,n,y,Far,n,n");
		data.add("y,SUNS,n,0.5,b,n,Woods,n,LL,n,0,y,5,y,y,None,y,n");
		data.add("n,2QNS,n,2.17,f,n,Woods,y,EE,y,0,y,5,y,n,Far,y,n");
		data.add("n,SUNS,n,0.71,b,n,No Pref,n,EE,n,0,y,6,y,n,Far,y,n");
		data.add("y,SUNS,n,2,b,n,Courtyard,y,EE,n,0,y,5,n,y,None,n,n");
		data.add("y,2QNS,n,3,f,n,Courtyard,n,EE,n,0,y,6,n,y,Near,y,n");
		data.add("y,SUNS,n,13,f,n,No Pref,y,EL,n,0,n,4,n,y,Near,y,n");
		data.add("y,SUNS,n,2.17,b,n,Courtyard,y,LL,n,0,n,3,n,n,None,n,n");
		data.add("n,2QNS,n,1.4,b,y,Woods,n,LL,n,0,y,5,y,y,None,y,y");
		data.add("y,SUNS,n,0,f,n,Courtyard,n,EE,n,0,n,8,n,n,None,y,n");
		data.add("y,2QNS,n,0.33,f,n,No Pref,n,EE,y,0,n,4,y,y,Far,y,n");
		data.add("y,SUNS,n,0.75,f,y,Standard,y,EL,n,132 169,y,6,y,n,Far,y,n");
		data.add("y,2QNS,n,0.6,f,n,No Pref,n,EE,n,0,n,8,n,n,None,y,n");
		data.add("y,SUNS,n,0.33,b,y,No Pref,y,LL,n,0,y,5,y,y,None,y,n");
		data.add("n,KNS,n,2.2,b,y,Standard,n,EL,n,0,n,8,n,n,None,n,n");
		data.add("y,KNS,n,0.54,f,y,Woods,n,LL,n,0,y,5,y,y,None,y,y");
		data.add("n,KNS,n,0,b,y,Courtyard,y,EL,y,132 164,n,4,n,y,Far,y,n");
		data.add("y,KNS,n,0.18,b,n,Standard,n,EL,n,0,n,5,n,n,None,y,n");
		data.add("y,2QNS,n,3.67,b,n,No Pref,n,EL,n,0,y,8,n,y,Near,n,n");
		data.add("y,SUNS,n,1.08,b,y,Courtyard,y,EE,n,0,y,6,n,n,None,y,n");
		data.add("y,SUNS,n,1.63,f,n,Courtyard,y,EL,n,0,n,4,n,y,Near,y,n");
		data.add("y,KNS,n,1.11,b,n,Woods,n,LL,n,0,n,6,n,n,None,y,n");
		data.add("y,KNS,n,0.71,f,n,Courtyard,n,EE,n,0,n,4,y,n,Far,y,n");
		data.add("y,KNS,n,0.67,b,n,Woods,n,EL,n,0,n,4,y,n,Far,y,y");
		data.add("y,KNS,n,3,b,n,No Pref,n,EL,n,0,y,7,y,n,Near,y,n");
		data.add("y,2QNS,n,0.18,f,n,No Pref,n,LL,n,0,y,3,n,y,None,y,y");
		data.add("y,KNS,n,0.43,f,n,No Pref,y,EE,n,0,y,5,y,y,Far,y,n");
		data.add("y,KNS,n,1.71,b,n,Courtyard,n,EL,n,0,n,7,y,y,Near,y,n");
		data.add("y,KNS,n,0.83,f,n,Woods,n,LL,n,0,y,4,n,n,None,n,n");
		data.add("y,KNS,n,1.18,f,n,Standard,n,EL,n,0,y,6,n,y,None,y,n");
		data.add("n,2QS,y,0.77,f,y,Courtyard,n,EL,n,0,n,4,n,n,Far,y,n");
		data.add("y,SUNS,n,1.56,f,n,Standard,n,LL,n,0,y,7,y,y,None,y,n");
		data.add("y,SUNS,n,0,f,n,Courtyard,n,EL,n,0,n,6,n,n,Far,y,n");
		data.add("n,SUNS,n,0.71,f,y,Courtyard,y,EE,n,0,n,7,n,y,None,y,n");
		data.add("y,KNS,n,4.5,f,n,Woods,y,EE,n,4,y,6,n,n,Far,y,n");
		data.add("y,KS,y,1.11,b,n,Courtyard,n,EL,n,0,n,4,y,y,None,n,n");
		data.add("n,KNS,n,0.08,b,n,Woods,n,LL,y,0,y,4,y,n,None,y,n");
		data.add("n,2QNS,n,0.38,b,n,Standard,n,EL,n,0,y,8,n,n,None,n,n");
		data.add("y,KNS,n,0,b,n,No Pref,y,EL,n,0,n,3,y,y,None,y,n");
		data.add("y,KNS,n,8,b,y,No Pref,n,EE,n,0,n,7,n,n,None,n,n");
		data.add("y,KNS,n,1,b,n,Standard,y,EL,n,0,n,6,y,n,None,y,n");
		data.add("y,2QNS,n,1.8,f,n,Courtyard,n,LL,n,0,n,8,n,n,None,n,y");
		data.add("y,SUNS,n,1.44,b,y,Standard,n,EE,n,0,n,3,n,n,None,y,y");
		data.add("y,SUNS,n,0.9,f,n,Courtyard,n,EL,n,0,n,4,n,y,None,y,n");
		data.add("y,KNS,n,0.9,f,n,No Pref,n,EL,n,0,n,3,n,y,None,n,n");
		data.add("y,KNS,n,0.85,f,n,Standard,n,LL,n,0,y,5,n,y,None,y,y");
		data.add("y,2QNS,n,1.29,b,n,No Pref,n,LL,n,0,n,7,n,y,Far,y,n");
		data.add("y,SUNS,n,0,b,n,Standard,n,EE,n,0,y,3,n,n,Near,y,n");
	}
	
	/**
	 * Rebuilds guests, placements and links from scratch on each call, then sums complaint draws
	 * over all rounds and returns the whole-number average per round.
	 */
	public int runMe() {
		int complaints = 0;
		// Unseeded, so repeated runs on the same solution file can return different counts.
		Random r = new Random();
		// These four steps must stay in this order, since each reads what the previous one built.
		processDF();
		processIF();
		fixGroupLinkage();
		calculateProbabilities();
		for(int j=0; j < iterations; j++) {
			// Each guest gets 14 independent draws per round.
			for(int i=0;i<14;i++) {
				for(Guest g : guestData) {
					// nextInt(100) yields 0 to 99, so a score p between 0 and 99 counts with
					// chance (p+1)/100. A score of 99 or more counts every time and a negative
					// score never does. For example, a score of 30 matches 31 of the 100 possible
					// draws.
					if(g.getProb() >= r.nextInt(100)) complaints += 1;
				}
			}
		}
		// Integer division drops the remainder, e.g. 1000 complaints over 3 rounds returns 333.
		return complaints/iterations;
	}
	
	public void processDF() {
		int i = 0;
		for(String t : data) {
			String[] c = t.split(",");
			// i+1 gives each Guest its 1-based guest number, the same numbering used by group
			// fields and by the solution file.
			guestData[i] = new Guest(c, i+1);
			i++;
		}
	}
	
	public void processIF() {
		Scanner s = null;
		try {
			s = new Scanner(solnFile);
		} catch(Exception e) {
			// Any failure to open the file, such as a missing file, ends the program with status 1
			// instead of returning.
			System.out.println("Solution file error");
			System.exit(1);
		}
		int i = 0, j = 0;
		// Each line must be two integers separated by a comma, guest number then room number; a
		// blank or non-numeric line throws NumberFormatException.
		while(s.hasNextLine()) {
			String c[] = s.nextLine().split(",");
			i = Integer.parseInt(c[0]);
			j = Integer.parseInt(c[1]);
			int floor = j/1000;
			int room = j-(1000*floor); 
			// Duplicates are not rejected. If two lines name the same room, the later guest
			// replaces the earlier one in the grid while the earlier keeps its roomno. A guest
			// listed twice takes the last room, but its old grid slot still holds it.
			rooms[floor-1][room] = guestData[i-1]; 
			guestData[i-1].roomno = floor*1000 + room; 
		}
	}
	
	
	/**
	 * Links are one-way: a guest gets only the guests its own group field lists, whatever the
	 * other guests' fields say. A field of exactly 0 means no links.
	 */
	public void fixGroupLinkage() {
		for(Guest g : guestData) {
			String c[] = g.getGroupres().split(" ");
			if(!c[0].equals("0")) {
				for(int k=0;k<c.length;k++) {
					// A group field of 49 61 adds guestData[48] and guestData[60]. Every listed
					// number must be between 1 and 200 or the lookup throws.
					g.getLinkedRes().add(guestData[Integer.parseInt(c[k])-1]);
				}
			}
		}
	}
	
	
	
	// is smoking room?
	public boolean isSmok(int i) {
		// The list is floor-1 numbers; the +1000 test in the loop applies the same set to floor 2,
		// so 2094 matches through 1094.
		int[] SmokR = new int[]{1094,1096,1097,1098,1099,1100,1101,1102,1103,1104,1105,1106,1107,1108,1109,1110,1111,1112,1113,1114,1115,1116,1117,1118,1119};
		for(int j=0;j<SmokR.length;j++) {
			if(i ==SmokR[j] || i == SmokR[j]+1000) return true;
		}
		return false;
	}
	// is king?
	public boolean isKing(int i) {
		// Same membership pattern as isSmok: room i counts if it is in the list or is a listed
		// number plus 1000.
		int[] KR = new int[]{1005,1006,1007,1008,1009,1016,1020,1022,1024,1026,1028,1030,1032,1044,
				1053,1055,1059,1061,1063,1074,1078,1080,1082,1084,1086,1088,1090,1092,1095,1100,
				1102,1112,1113,1114,1115,1117};
		for(int j=0;j<KR.length;j++) {
			if(i ==KR[j] || i == KR[j]+1000) return true;
		}
		return false;
	}
	// is suite?
	public boolean isSuite(int i) {
		// Suite membership also covers floor 2 through the +1000 test below.
		int[] SR = new int[]{1039,1034,1036,1038,1041,1040,1042,1043,1066,1067,1068,1069,1085,1087,
				1089,1091,1093,1094,1118,1119};
		for(int j=0;j<SR.length;j++) {
			if(i ==SR[j] || i == SR[j]+1000) return true;
		}
		return false;
	}
	// isAllergies?
	public boolean isAllergies(int i) {
		// Nine extra listed rooms; the isSmok check below adds every smoking room to this set as
		// well.
		int[] AR = new int[]{1095,1093,1091,1089,1092,1087,1085,1099,1090};
		if(isSmok(i)) return true;
		for(int j=0;j<AR.length;j++) {
			if(i ==AR[j] || i == AR[j]+1000) return true;
		}
		return false;
	}
	// isElev?
	public boolean isElev(int i) {
		// Checked against the elevator preferences Near and Far in calculateProbabilities.
		int[] ER = new int[]{1011,1013,1010,1012,1014,1015,1016,1020,1022,1024,1021,1023,1025,1027,
				1017,1018,1019,1070,1072,1074,1076,1071,1073,1044,1042,1040,1043,1045,1047,1049,1051,
				1046,1048,1050,1091,1093,1095,1092,1097,1099,1101,1094,1096,1098,1100};
		for(int j=0;j<ER.length;j++) {
			if(i ==ER[j] || i == ER[j]+1000) return true;
		}
		return false;
	}
	// isStandard?
	public boolean isStandard(int i) {
		// Any room here counts as the view code S; the other view codes are penalised only when
		// placed in these rooms.
		int[] SR = new int[]{1021,1023,1025,1027,1029,1031,1033,1035,1037,1039,1041,1043,1001,1003,1005,
				1007,1009,1011,1013,1000,1002,1004,1006,1008,1010,1012};
		for(int j=0;j<SR.length;j++) {
			if(i ==SR[j] || i == SR[j]+1000) return true;
		}
		return false;
	}
	
	public boolean isWoods(int i) {
		int[] WR = new int[]{1045,1047,1049,1051,1053,1055,1057,1059,1061,1063,1065,1067,1069,1070,
				1072,1074,1076,1078,1080,1082,1084,1086,1088,1090,1092,1094,1096,1098,1100,1102,1104,
				1106,1108,1110,1112,1114,1116,1118};
		for(int j=0;j<WR.length;j++) {
			if(i ==WR[j] || i == WR[j]+1000) return true;
		}
		return false;
	}
	
	public boolean isCourtyard(int i) {
		int[] CR = new int[]{1044,1042,1040,1046,1048,1050,1052,1054,1056,1058,1060,1062,1064,1066,
				1068,1014,1015,1016,1020,1022,1024,1026,1028,1030,1032,1034,1036,1038,1017,1018,1019,
				1071,1073,1075,1077,1079,1081,1083,1085,1087,1089,1091,1093,1095,1097,1099,1101,1103,
				1105,1107,1109,1111,1113,1115,1117,1119};
		for(int j=0;j<CR.length;j++) {
			if(i ==CR[j] || i == CR[j]+1000) return true;
		}
		return false;
	}
	
	public boolean isBack(int i) {
		int[] BR = new int[]{1044,1042,1040,1046,1048,1050,1052,1054,1056,1058,1060,1062,1064,1066,
				1068,1045,1047,1049,1051,1053,1055,1057,1059,1061,1063,1065,1067,1069,1091,1093,1095,1097,
				1099,1101,1103,1105,1107,1109,1111,1113,1115,1117,1119,1094,1096,1098,1100,1102,1104,1106,1108,1110,1112,1114,1116,1118};
		for(int j=0;j<BR.length;j++) {
			if(i ==BR[j] || i == BR[j]+1000) return true;
		}
		return false;
	}
	// pool-side rooms are on the first floor only
	public boolean isPool(int i) {
		int[] PR = new int[]{1044,1042,1040,1046,1048,1050,1052,1054,1056,1058,1060,1062,1064,1066,
				1068,1045,1047,1049,1051,1053,1055,1057,1059,1061,1063,1065,1067,1069,1091,1093,1095,1097,
				1099,1101,1103,1105,1107,1109,1111,1113,1115,1117,1119,1094,1096,1098,1100,1102,1104,1106,1108,1110,1112,1114,1116,1118};
		for(int j=0;j<PR.length;j++) {
			// Only an exact match counts, so no floor-2 room is ever pool-side. The list holds the
			// same numbers as isBack's.
			if(i ==PR[j]) return true;
		}
		return false;
	}

	/**
	 * Each guest's score depends only on its own fields, its roomno and its neighbours' fields,
	 * never on other scores, so the loop order does not matter. It needs processIF and
	 * fixGroupLinkage to have run. The branches that index rooms need roomno on floor 1 or 2.
	 */
	public void calculateProbabilities() {
		// Declared once but assigned, not added to, at the start of each guest, so nothing carries
		// over between guests. The base is three times the guest's complaint value, with the cast
		// dropping any fraction.
		int prob = 0;
		for(int i=0 ; i<guestData.length; i++) {
			//complaints
			prob = (int) (3*guestData[i].getComplaints());
			//frequent travellers
			if(guestData[i].isTravelfreq()) prob -= 5;
			//room preference, all else being equal provide room to match
			if(guestData[i].getRoompref().equals("K") ) {
				// Preference K counts as met by a king or a suite (-5); any other room adds 10.
				if(!isKing(guestData[i].roomno) && !isSuite(guestData[i].roomno)) {
					prob += 10;
				} else {
					prob -= 5;
				}
			}
			if(guestData[i].getRoompref().equals("S")) {
				// Preference S is met only by a suite; anything else adds 15.
				if(!isSuite(guestData[i].roomno)) prob += 15;
			}
			if(guestData[i].getRoompref().equals("Q")) {
				// Preference Q is hurt by a king (+7) and eased by a suite (-5); other rooms leave
				// the score unchanged.
				if(isKing(guestData[i].roomno)) prob += 7;
				else if(isSuite(guestData[i].roomno)) prob -= 5;
			}
			//if smoke pref, don't provide nonsmoke, all else being equal
			//else, don't provide smoke
			if(guestData[i].isSmoking()) {
				// A smoker placed in a non-smoking room adds 7.
				if(!isSmok(guestData[i].roomno)) prob += 7;
			} 
			else {
				// A non-smoker placed in a smoking room costs more, adding 15.
				if(isSmok(guestData[i].roomno)) prob += 15;
			}
			//if parking preference, provide back, else do not provide back, all else
			//being equal
			if(guestData[i].getPark() == 'b' ) {
				// Parking code b wants a back room; any other code is penalised for getting one.
				// Either way this step adds 0 or 5.
				if(!isBack(guestData[i].roomno)) prob += 5;
			}
			else {
				if(isBack(guestData[i].roomno)) prob += 5;
			}
			//only do allergies if they have allergies
			if(guestData[i].isAllergies()) {
				// Because isAllergies includes every smoking room, an allergic guest in any
				// smoking room adds 10.
				if(isAllergies(guestData[i].roomno)) prob += 10;
			}
			// Standard < Woods < Courtyard
			// all else being equal
			if(guestData[i].getView() == 'S') {
				// A non-standard room for view code S lowers the score by 3.
				if(!isStandard(guestData[i].roomno)) prob -= 3;
			}
			else if(guestData[i].getView() == 'C') {
				// View code C in a standard room adds 5.
				if(isStandard(guestData[i].roomno)) prob += 5;
			}
			else {
				// Every other view code adds 3 when given a standard room.
				if(isStandard(guestData[i].roomno)) prob += 3;
			}
			//elevator preference near/far, all else being equal
			//provide closer or farther
			if(guestData[i].getElevator().equals("Near")) {
				// Elevator values other than Near and Far add nothing.
				if(!isElev(guestData[i].roomno)) prob += 5;
			}
			else if(guestData[i].getElevator().equals("Far")) {
				if(isElev(guestData[i].roomno)) prob += 5;
			}
			//pool preference, provide pool-side room all else being equal
			if(guestData[i].isPool()) {
				// Since isPool matches floor 1 only, any floor-2 guest who wants the pool adds 3.
				if(!isPool(guestData[i].roomno)) prob += 3;
			}
			//linked reservations should have a neighbouring room
			if(guestData[i].getLinkedRes().size() != 0) {
				// Stays true unless at least one linked guest is found next door. The 10-point
				// penalty is applied once, however many linked guests are elsewhere.
				boolean fail = true;
				for(Guest k : guestData[i].getLinkedRes() ) {
					//e.g. 1002
					int f = guestData[i].roomno / 1000;
					// The same every pass of the loop. For room 1017, f is 1 and r is 17, so the
					// neighbours checked are rooms[0][19] and rooms[0][15].
					int r = guestData[i].roomno - 1000*f;
					//neighbouring room numbers differ by 2
					if(guestData[i].roomno != 1118 && guestData[i].roomno !=1119 
							&& guestData[i].roomno !=2118 && guestData[i].roomno !=2119) {
						// Skipping x118 and x119 keeps r+2 within the 0 to 119 offsets.
						if(rooms[f-1][r+2] != null) {
							// Matching is by resno, so a linked guest helps only if it sits
							// exactly two numbers away on the same floor.
							if(rooms[f-1][r+2].resno == k.resno) fail = false;
						}
					}
					// Skipping x000 and x001 keeps r-2 from going negative.
					if(guestData[i].roomno != 1000 && guestData[i].roomno !=1001 
							&& guestData[i].roomno !=2000 && guestData[i].roomno !=2001) {
						if( rooms[f-1][r-2] != null) {
							if(rooms[f-1][r-2].resno == k.resno) fail = false;
						}
					}
				}
				if(fail) {
					prob += 10;
				}
			}
			//floor above room
			if(guestData[i].roomno / 1000 == 1) {
				// The guest overhead has the same offset on floor 2, e.g. 1017 checks
				// rooms[1][17]. Floor-2 guests and empty rooms above add nothing.
				int r = guestData[i].roomno - 1000;
				Guest u = rooms[1][r];
				if(u != null) {
					if(u.isHeavy()) prob += 5;
				}
			}
			//late morning sleeper: +5 per neighbouring early riser, -2 of that if the neighbour is mmh
			if(guestData[i].getMorningsleep() == 'L') {
				// Neighbours are found the same way as for linked reservations: same floor, offset
				// two above and below, with the same edge exclusions.
				int f = guestData[i].roomno / 1000;
				int r = guestData[i].roomno - 1000*f;
				int temp = 0;
				if(guestData[i].roomno != 1118 && guestData[i].roomno !=1119 
						&& guestData[i].roomno !=2118 && guestData[i].roomno !=2119) {
					if(rooms[f-1][r+2] != null) {
						if(rooms[f-1][r+2].getMorningsleep() == 'E') {
							// An early-morning neighbour adds 5, or a net 3 when it is also mmh.
							temp += 5;
							if(rooms[f-1][r+2].isMmh()) {
								temp -= 2;
							}
						}
					}
				}
				if(guestData[i].roomno != 1000 && guestData[i].roomno !=1001 
						&& guestData[i].roomno !=2000 && guestData[i].roomno !=2001) {
					if( rooms[f-1][r-2] != null) {
						if(rooms[f-1][r-2].getMorningsleep() == 'E') {
							temp += 5;
							if(rooms[f-1][r-2].isMmh()) {
								temp -= 2;
							}
						}
					}
				}
				if(guestData[i].isLightsleeper()) {
					// The compound assignment truncates back to int: 8 becomes 10 (10.4), and 5
					// becomes 6 (6.5).
					temp *= 1.3;
				}
				// Added only for late morning sleepers, after any light-sleeper scaling.
				prob += temp;
			}
			//early evening sleeper: +5 per neighbouring late sleeper, -2 of that if the neighbour is emh
			if(guestData[i].getEveningsleep() == 'E') {
				// Mirrors the morning check: each neighbour with evening code L adds 5, or a net 3
				// when it is emh.
				int f = guestData[i].roomno / 1000;
				int r = guestData[i].roomno - 1000*f;
				int temp = 0;
				if(guestData[i].roomno != 1118 && guestData[i].roomno !=1119 
						&& guestData[i].roomno !=2118 && guestData[i].roomno !=2119) {
					if(rooms[f-1][r+2] != null) {
						if(rooms[f-1][r+2].getEveningsleep() == 'L') {
							temp += 5;
							if(rooms[f-1][r+2].isEmh()) {
								temp -= 2;
							}
						}
					}
				}
				if(guestData[i].roomno != 1000 && guestData[i].roomno !=1001 
						&& guestData[i].roomno !=2000 && guestData[i].roomno !=2001) {
					if( rooms[f-1][r-2] != null) {
						if(rooms[f-1][r-2].getEveningsleep() == 'L') {
							temp += 5;
							if(rooms[f-1][r-2].isEmh()) {
								temp -= 2;
							}
						}
					}
				}
				if(guestData[i].isLightsleeper()) {
					// Truncates like the morning case, e.g. 3 becomes 3 (3.9).
					temp *= 1.3;
				}
				prob += temp;
			}
			//OCD scales all the above by 1.25
			if(guestData[i].isOcd()) {
				// Scales the whole running total, including a negative one, and truncates toward
				// zero: 13 becomes 16 and -7 becomes -8.
				prob *= 1.25;
			}
			// Stored without clamping, so it can fall below 0 or exceed 99; runMe treats those as
			// never and always complaining.
			guestData[i].setProb(prob);
		}
	}
	
}
