/*
 * Runs the program's main method with sample argument lists, captures its standard output, and
 * checks the printed average or error message.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

public class ComplaintSimulatorTest
{
	private String run(String... args)
	{
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Standard output is pointed at an in-memory buffer; the finally block restores it even if
		// main throws, so later tests print normally.
		System.setOut(new PrintStream(out, true));
		try
		{
			ComplaintSimulator.main(args);
		}
		finally
		{
			System.setOut(old);
		}
		// Trimming drops the trailing line break, so exact and digits-only matches work.
		return out.toString().trim();
	}

	@Test
	public void printsAverageComplaintsPerIteration()
	{
		String printed = run("-q", "examples/solution.csv", "20");
		assertTrue(printed.matches("\\d+"), printed);
		assertTrue(Integer.parseInt(printed) > 0, printed);
	}

	@Test
	public void argumentMistakesPrintTheirMessages()
	{
		assertEquals("Error: not enough arguments", run("-q", "examples/solution.csv"));
		assertEquals("Error - number of iterations not an integer", run("-q", "examples/solution.csv", "ten"));
		assertEquals("Invalid arguments, exiting", run("-x", "examples/solution.csv", "20"));
	}
}
