import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.IntPredicate;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class SimulatorTest
{
	/**
	 * a null file is enough here, since these tests only query the room tables
	 */
	private final Simulator s = new Simulator(null, 1);

	@Test
	public void roomTablesCoverBothFloorsButPoolOnlyTheFirst()
	{
		IntPredicate[] tables = {s::isSmok, s::isKing, s::isSuite, s::isAllergies, s::isElev,
				s::isStandard, s::isWoods, s::isCourtyard, s::isBack};
		// in[k] is a room the k-th table holds, out[k] one it does not; adding 1000 checks the
		// same room on the second floor
		int[] in = {1094, 1005, 1034, 1093, 1011, 1001, 1045, 1014, 1040};
		int[] out = {1000, 1000, 1000, 1000, 1000, 1045, 1000, 1000, 1000};
		for(int k = 0; k < tables.length; k++)
		{
			assertTrue(tables[k].test(in[k]), "" + in[k]);
			assertTrue(tables[k].test(in[k] + 1000), "" + (in[k] + 1000));
			assertFalse(tables[k].test(out[k]), "" + out[k]);
		}
		assertTrue(s.isPool(1040));
		assertFalse(s.isPool(2040));
		// smoking rooms, absent from the allergy table, count as allergy rooms
		assertTrue(s.isAllergies(1110));
		assertTrue(s.isAllergies(2110));
	}

	@Test
	public void guestsAgainstTheirWishesComplainMore(@TempDir Path dir) throws IOException
	{
		// Reservations in order fill the smoking rooms, then the other rooms, with every suite left empty:
		// most smoking rooms hold non-smokers (+15) and all 57 suite guests miss a suite (+15).
		// Worked out from the rules, the expected averages are about 700 here and 215 for the example.
		StringBuilder against = new StringBuilder();
		// reservation numbers run from 1 in file order, smoking rooms first
		int res = 1;
		for(boolean smoking : new boolean[] {true, false})
		{
			// the modulo check keeps only room numbers 0 to 119 on each floor, skipping 1120 to
			// 1999
			for(int room = 1000; room < 2120; room++)
			{
				if(room % 1000 < 120 && !s.isSuite(room) && s.isSmok(room) == smoking)
				{
					against.append(res++).append(',').append(room).append('\n');
				}
			}
		}
		Path file = Files.writeString(dir.resolve("against.csv"), against);
		int worse = new Simulator(file.toFile(), 100).runMe();
		int example = new Simulator(new File("examples/solution.csv"), 100).runMe();
		// the expected gap is about 700 - 215 = 485, so a margin of 200 leaves room for random
		// spread
		assertTrue(worse > example + 200, worse + " against " + example);
	}
}
