/*
 * Finds the group of orthogonally connected cells in AnimatedView.tempGameMatrix that share the
 * tapped cell's value, and clears it when the group has more than one cell. Clearing cracks lock
 * cells next to the group, starts an unlock animation for each cleared cell, sets each to -1, uses
 * one move, adds 10 points per cell and shows the points as digits. loadCheakSameArray must run
 * before cheakChain so that temp2 matches the grid size.
 */
package drarezo.resccue_me_jungle;

import java.util.Vector;

public class CheakSame {

	private int row;
	private int col;
	private boolean hasMore;
	public int totCount = 0;

	/**
	 * Group marks for one search: 999 means outside and 1 means in the group. initarr resets them
	 * at the start of each cheakChain.
	 */
	public int temp2[][];

	AnimatedView animatedView;

	public CheakSame(AnimatedView animatedView) {
		this.animatedView = animatedView;
	}

	protected void loadCheakSameArray(int m, int n) {
		row = m;
		col = n;

		temp2 = new int[m][n];

	}

	private void initarr() {
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {
				temp2[i][j] = 999;
			}
		}
	}

	public static boolean islockboxAnimation;

	protected void cheakChain(int boxNo, int rowNo, int colNo) {
		initarr();

		// The tapped cell seeds the group. totCount holds the previous pass's neighbour count
		// until the loop ends.
		temp2[rowNo][colNo] = 1;
		totCount = 0;

		hasMore = true;

		// grow the set of connected same boxes until it stops changing
		while (hasMore) {
			// count tallies matching-neighbour hits, not cells, and cells marked earlier in a pass
			// are expanded in that same pass. For three equal cells in row 0 tapped at column 0,
			// both passes count 4, so the second pass ends the loop.
			int count = 0;
			for (int i = 0; i < row; i++) {
				for (int j = 0; j < col; j++) {
					if (AnimatedView.tempGameMatrix[i][j] == boxNo) {
						if (temp2[i][j] == 1) {
							try {
								if (i - 1 >= 0) {
									if (AnimatedView.tempGameMatrix[i - 1][j] == boxNo) {
										temp2[i - 1][j] = 1;
										count++;
									}
								}
								if (i + 1 <= row - 1) {
									if (AnimatedView.tempGameMatrix[i + 1][j] == boxNo) {
										temp2[i + 1][j] = 1;
										count++;
									}

								}
								if (j - 1 >= 0) {
									if (AnimatedView.tempGameMatrix[i][j - 1] == boxNo) {
										temp2[i][j - 1] = 1;
										count++;
									}
								}
								if (j + 1 <= col - 1) {
									if (AnimatedView.tempGameMatrix[i][j + 1] == boxNo) {
										temp2[i][j + 1] = 1;
										count++;
									}
								}
							} catch (Exception e) {
							}
						}
					}

				}
			}

			if (count > 0 && count > totCount) {
				hasMore = true;
			} else if (totCount == count) {
				hasMore = false;
			}
			totCount = count;
		}
		// A lone cell leaves totCount at 1, so nothing is cleared and no move is used.
		totCount = 0;
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {

				if (temp2[i][j] == 1) {
					totCount++;
				}
			}
		}

		if (totCount > 1) {

			for (int i = 0; i < row; i++) {
				for (int j = 0; j < col; j++) {

					if (temp2[i][j] == 1) {
						// Locks are checked before this cell becomes -1. Cell (i, j) is drawn at x
						// = stone width * j + 12 and y = topgap * 0.41 + 12 + stone height * i.
						cheakLock(i, j);

						Canvasplay.lockbox1[i][j] = new Unlockcrackanimation(
								((Images.splitingstone[0][1].getWidth())
										* j + 12),
								(int) (AnimatedView.topgap * 0.41F) + 12 + Images.splitingstone[0][1]
										.getHeight() * i,
								AnimatedView.tempGameMatrix[i][j]);
						AnimatedView.tempGameMatrix[i][j] = -1;
						AnimatedView.isboxAnimation = true;
						Canvasplay.unlockbox = true;
					}

				}

			}
			AnimatedView.leftmoves--;

			int tempScore = totCount * 10;

			AnimatedView.score += tempScore;
             
			// split the score into its decimal digits
			Vector<String> v  = new Vector<String>();

			while (tempScore > 0) {
				int temp1 = tempScore % 10;
				v.addElement(temp1+"");
				tempScore = tempScore / 10;
			}
     
			int arr[] = new int[v.size()];
			// Digits were collected least significant first, so they are copied back in reverse: a
			// score of 30 gives the vector 0, 3 and arr {3, 0}.
			for(int i=v.size()-1,cm=0;i>=0;i--,cm++)
			{
				
				arr[cm]=Integer.parseInt(v.elementAt(i).toString());
				
			}
             Canvasplay.points.setPoints(Images.splitingstone[0][0].getWidth()*animatedView.inbcol+12, (int)(AnimatedView.topgap*0.41F)+12+Images.splitingstone[0][1].getWidth()*animatedView.inbrow,arr , true);
		}

	}

	protected void cheakLock(int i, int j) {

		// Values 10 to 17 are locks. Adding 20 cracks one and moves it out of that range, so a
		// lock touching two group cells cracks once. Rows are bounded by show_rowc and columns by
		// col_count.
		if (i - 1 > -1) {
			if (AnimatedView.tempGameMatrix[i - 1][j] > 9
					&& AnimatedView.tempGameMatrix[i - 1][j] < 18) {

				Canvasplay.lockbox[i - 1][j] = new LockCrackAnimation(
						((Images.splitingstone[0][1].getWidth())
								* j + 12), (int) (AnimatedView.topgap * 0.41F) + 12 + Images.splitingstone[0][1]
								.getHeight() * (i - 1));
				AnimatedView.tempGameMatrix[i - 1][j] = AnimatedView.tempGameMatrix[i - 1][j] + 20;
				islockboxAnimation = true;
				Canvasplay.lockonetimesound=true;
			}
		}

		if (i + 1 < AnimatedView.show_rowc) {
			if (AnimatedView.tempGameMatrix[i + 1][j] > 9
					&& AnimatedView.tempGameMatrix[i + 1][j] < 18) {

				Canvasplay.lockbox[i + 1][j] = new LockCrackAnimation(
						((Images.splitingstone[0][1].getWidth())
								* j + 12), (int) (AnimatedView.topgap * 0.41F) + 12 + Images.splitingstone[0][1]
								.getHeight() * (i + 1));
				AnimatedView.tempGameMatrix[i + 1][j] = AnimatedView.tempGameMatrix[i + 1][j] + 20;
				islockboxAnimation = true;
				Canvasplay.lockonetimesound=true;
			}
		}

		if (j - 1 > -1) {
			if (AnimatedView.tempGameMatrix[i][j - 1] > 9
					&& AnimatedView.tempGameMatrix[i][j - 1] < 18) {

				Canvasplay.lockbox[i][j - 1] = new LockCrackAnimation(
						((Images.splitingstone[0][1].getWidth())
								* (j - 1) + 12), (int) (AnimatedView.topgap * 0.41F) + 12 + Images.splitingstone[0][1]
								.getHeight() * i);
				AnimatedView.tempGameMatrix[i][j - 1] = AnimatedView.tempGameMatrix[i][j - 1] + 20;
				islockboxAnimation = true;
				Canvasplay.lockonetimesound=true;
			}
		}

		if (j + 1 < AnimatedView.col_count) {
			if (AnimatedView.tempGameMatrix[i][j + 1] > 9
					&& AnimatedView.tempGameMatrix[i][j + 1] < 18) {

				Canvasplay.lockbox[i][j + 1] = new LockCrackAnimation(
						((Images.splitingstone[0][1].getWidth())
								* (j + 1) + 12), (int) (AnimatedView.topgap * 0.41F) + 12 + Images.splitingstone[0][1]
								.getHeight() * i);
				AnimatedView.tempGameMatrix[i][j + 1] = AnimatedView.tempGameMatrix[i][j + 1] + 20;
				islockboxAnimation = true;
				Canvasplay.lockonetimesound=true;
			}
		}

	}

}
