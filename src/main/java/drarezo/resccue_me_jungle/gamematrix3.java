package drarezo.resccue_me_jungle;

import java.util.Random;

/**
 * Level layouts for levels 101 to 150. Each table is built from a Random seeded with its level
 * number, so a level is the same every time it loads, and is copied in by gamematrix2's setmatrix.
 */
public class gamematrix3 extends gamematrix2
{
    /**
     * Sets the move budget (30 to 55) and loads a table of 20 to 28 rows. Blocks take four colours
     * and often repeat the one on their left or above, so groups form; one in twenty is locked, and
     * one to three birds sit anywhere in the table. Numbers outside 101 to 150 change nothing.
     */
    @Override
    public void levelMatrix(short levelno)
    {
        if (levelno < 101 || levelno > 150)
        {
            return;
        }
        // The same seed gives the same sequence of numbers. Adding, removing or reordering any
        // rand call changes every layout that follows.
        Random rand = new Random(levelno);
        short[] colours = new short[4];
        for (int c = 0; c < colours.length; c++)
        {
            // For level 101 the colours are 5, 7, 1 and 3. All four are below 8 and share the
            // level's parity.
            colours[c] = (short) ((levelno + c * 2) % 8);
        }
        // This gives 20 to 28 rows of 8.
        short[][] h = new short[20 + rand.nextInt(9)][8];
        for (int row = 0; row < h.length; row++)
        {
            for (int col = 0; col < 8; col++)
            {
                int pick = rand.nextInt(4);
                // Locked neighbours (8 and over) are not copied; such a cell falls through to a
                // fresh colour, so a lock never spreads by copying.
                if (pick == 0 && col > 0 && h[row][col - 1] < 8)
                {
                    h[row][col] = h[row][col - 1];
                }
                else if (pick == 1 && row > 0 && h[row - 1][col] < 8)
                {
                    h[row][col] = h[row - 1][col];
                }
                else
                {
                    h[row][col] = colours[rand.nextInt(colours.length)];
                }
                if (rand.nextInt(20) == 0)
                {
                    // A colour of 5 becomes 15.
                    h[row][col] += 10;
                }
            }
        }
        // There are 1 to 3 birds, valued 18 to 24. Two can land on one cell, and a bird can
        // replace a locked block.
        for (int bird = 1 + rand.nextInt(3); bird > 0; bird--)
        {
            h[rand.nextInt(h.length)][rand.nextInt(8)] = (short) (18 + rand.nextInt(7));
        }
        // The move budget is 30 to 55.
        AnimatedView.leftmoves = 30 + rand.nextInt(26);
        setmatrix(h);
    }
}
