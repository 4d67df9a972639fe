/*
 * Holds all of the game's tuning data and session state as static members of one class, so every
 * caller shares a single copy. Parallel arrays indexed by stage position (0 to 32) give each
 * stage's type, enemies, civilians, names, message and reward. Further tables hold per-character
 * sizes, X positions, and step-by-step Y and alpha values, grouped under youWin, youLose and
 * gameOver. initGameInfo resets the per-game counters and hearts, and saveStatValues pushes a
 * result into a ten-slot per-stage history. increaseHeartsAfterVideoAd grants hearts under
 * per-game limits that initGameInfo restores.
 */
package com.selvalin.onesecduel;

public class GameVa
{
	/**
	 * Every per-stage array from stageType through message has 33 entries, one per stage position,
	 * matching city.length. Bonus positions 6, 13 and 22 have stageType 2, 3 and 1, zero enemies
	 * and zero reward.
	 */
	static int 		stageType[]  = {0, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0, 0, 0, 3, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};	// 0:normal, 1:bear, 2:duck, 3:target
	static int 		civilianCnt[]= {0, 0, 1, 0, 0, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 0, 3, 0, 3, 0, 3, 0, 0, 0};
	/**
	 * For each non-bonus stage, enemyCnt[i] equals the length of type[i], rs[i] and re[i]; for
	 * example, position 15 has 3 enemies with types {0,1,1}. Bonus positions keep one-entry rows
	 * in those tables although their count is 0.
	 */
	static int 		enemyCnt[]   = {1, 2, 1, 1, 2, 1, 0, 1, 2, 1, 1, 2, 1, 0, 1, 3, 1, 3, 1, 3, 1, 3, 0, 1, 2, 1, 2, 1, 2, 1, 2, 4, 1};
	static int 		type[][]     = {{0}, {0,1}, {0}, {2}, {0,2}, {2}, {0}, {3}, {0,3}, {3}, {4}, {0,4}, {4}, {0}, {0}, {0,1,1}, {2}, {0,1,2}, {3}, {0,1,3}, {4}, {0,1,4}, {0}, {0}, {0,1}, {2}, {2,2}, {3}, {3,3}, {4}, {4,4}, {0,2,3,4}, {5}};
	/**
	 * rs and re are row-aligned with type, one value per enemy; position 1 pairs rs {0.62, 0.72}
	 * with re {0.92, 1.12}. At bonus positions 6 and 13, one of the two holds 20 and the other 0.
	 */
	static double 	rs[][]    = {{0.52}, {0.62,0.72}, {0.52}, {0.50}, {0.60,0.70}, {0.50}, {0}, {0.48}, {0.60,0.70}, {0.48}, {0.48}, {0.60,0.70}, {0.48}, {20}, {0.46}, {0.80,0.90,1.00}, {0.46}, {0.80,0.90,1.00}, {0.44}, {0.80,0.90,1.00}, {0.44}, {0.80,0.90,1.00}, {0}, {0.44}, {0.58,0.68}, {0.42}, {0.58,0.68}, {0.42}, {0.58,0.68}, {0.40}, {0.58,0.68}, {0.80,0.80,0.80,0.80}, {0.36}};
	static double 	re[][]    = {{0.82}, {0.92,1.12}, {0.72}, {0.68}, {0.80,1.00}, {0.68}, {20}, {0.68}, {0.80,1.00}, {0.68}, {0.66}, {0.80,1.00}, {0.66}, {0}, {0.64}, {1.00,1.10,1.20}, {0.62}, {1.00,1.10,1.20}, {0.62}, {1.00,1.10,1.20}, {0.60}, {1.00,1.10,1.20}, {0}, {0.62}, {0.78,0.88}, {0.62}, {0.78,0.88}, {0.60}, {0.78,0.88}, {0.60}, {0.78,0.88}, {1.50,1.50,1.50,1.40}, {0.42}};
	/**
	 * rs2p and re2p have five rows of two values each, independent of the stage count.
	 */
	static double    rs2p[][]  = {{0.40,0.40}, {0.36,0.44}, {0.36,0.44}, {0.36,0.44}, {0.40,0.40}};
	static double    re2p[][]  = {{0.80,0.80}, {0.72,0.88}, {0.72,0.88}, {0.72,0.88}, {0.60,0.60}};
	/**
	 * The three criteria tables have 14 entries each; values change over the first three entries
	 * and then stay constant, e.g. duckCriteria goes 24, 26, then 28.
	 */
	static int       duckCriteria[]= {24, 26, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28};
	static double    targetCriteria[]= {20.0, 18.0, 16.0, 16.0, 16.0, 16.0, 16.0, 16.0, 16.0, 16.0, 16.0, 16.0, 16.0, 16.0};
	static double    bearCriteria[]= {10.0, 9.0, 8.0, 8.0, 8.0, 8.0, 8.0, 8.0, 8.0, 8.0, 8.0, 8.0, 8.0, 8.0};
	static String 	city[]= {"San Diego", "Mexicali", "Yuma", "Phoenix", "Marana", "Tucson", "Bonus Stage 1", "Lordsburg", "Silver City", "Deming", "El Paso", "Las Cruces", "Albuquerque", "Bonus Stage 2", "Santa Fe", "Las Vegas", "Santa Rosa", "Tucumcari",  "Hereford", "Canyon", "Amarillo",   "Dalhart",  "Bonus Stage 3", "Borger", "Pampa", "Perryton", "Woodward", "Enid", "Lawton", "Norman", "Valley Brook",  "Oklahoma City", "*Boss!*"};
	/**
	 * Differs from city only at the three bonus positions, where it shows a shorter label such as
	 * B: Ducks.
	 */
	static String 	cityForMap[]= {"San Diego", "Mexicali",  "Yuma", "Phoenix", "Marana", "Tucson", "B: Ducks", "Lordsburg", "Silver City", "Deming", "El Paso", "Las Cruces", "Albuquerque", "B: Targets", "Santa Fe", "Las Vegas", "Santa Rosa",  "Tucumcari", "Hereford", "Canyon",  "Amarillo", "Dalhart",  "B: Bear", "Borger", "Pampa", "Perryton", "Woodward", "Enid", "Lawton", "Norman", "Valley Brook",  "Oklahoma City", "*Boss!*"};
	/**
	 * Numbering skips bonus positions, so position 7 is Stage 7 but position 14 is Stage 13.
	 */
	static String 	stageName[]= {"Stage 1", "Stage 2", "Stage 3", "Stage 4", "Stage 5", "Stage 6", "Bonus Stage 1", "Stage 7", "Stage 8", "Stage 9", "Stage 10", "Stage 11", "Stage 12", "Bonus Stage 2", "Stage 13", "Stage 14", "Stage 15", "Stage 16",  "Stage 17", "Stage 18", "Stage 19",   "Stage 20",  "Bonus Stage 3", "Stage 21", "Stage 22", "Stage 23", "Stage 24", "Stage 25", "Stage 26", "Stage 27", "Stage 28",  "Stage 29", "Final Stage"};
	/**
	 * A non-bonus stage numbered k pays 100*k (Stage 13 at position 14 pays 1300), the final stage
	 * pays 3000, and bonus positions pay 0.
	 */
	static int 		rewards[]= {100, 200, 300, 400, 500, 600, 0, 700, 800, 900, 1000, 1100, 1200, 0, 1300, 1400, 1500, 1600,  1700, 1800, 1900,   2000,  0, 2100, 2200, 2300, 2400, 2500, 2600, 2700, 2800,  2900, 3000};
	static String 	message[]    = {"Basic", "Two Villains", "Don't shoot a civilian", "Bulletproof Jacket", "Bulletproof Jacket", "Bulletproof Jacket", "Ducks", "Hostage", "Hostage", "Hostage", "Sniper", "Sniper", "Sniper", "Targets", "Presto", "Three Villains",  "", "",  "", "", "", "Go for it!", "Bear!", "Three Civilians", "One Plus One",  "", "", "", "", "", "", "Good Luck!", "Dual Pistols"};
	static int 		duckappearSet[] = {2, 4, 6, 8, 10};
	/**
	 * duckType, duckDir and duckTime are parallel, 23 entries each, so index i describes one duck.
	 * duckTime is not ascending: 8.5 at index 7 is followed by 2.0.
	 */
	static int		duckType[]   = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 2};	// 0:normal 1:hidden 2:kill one
	static int		duckDir[]    = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1};	// 1:left 0:right
	static double		duckTime[]   = {0.5, 1.5, 2.5, 3.5, 4.5, 5.5, 7.0, 8.5, 2.0, 3.5, 4.5, 7.3, 8.6, 9.9, 10.2, 11.5, 11.8, 12.1, 12.4, 13.7, 14.3, 14.6, 15.0};

	static boolean soundOn = true;
	static boolean vibrationOn = false;	
	static int    myFinalSuccessStage = 0;
	/**
	 * Indexes lans, which has four entries, so valid values are 0 to 3.
	 */
	public static int 	language = 0;	//set english as default
	public static String 	lans[]   = {"English", "Korean", "Japanese", "Chinese"};
	/**
	 * 25 quotes, each an array of one to four display lines.
	 */
	static String	 	quotes[][]   = {{"Above all,", "forgive me for the men", "I've killed in anger...", "and those I am about to."},
										{"You see, in this world", "there's two kinds of people, my friend:", "Those with loaded guns and those", "who dig. You dig."},
										{"All battles are fought by scared men", "who'd rather be some place else"},
										{"Out here, due process is a bullet!"},
										{"Nothing wrong with shooting...", "as long as the right people get shot."},
										{"If there's a gun around,", "I want to be in control of it."},
										{"Get three coffins ready..."},
										{"Never approach a bull from the front,", "a horse from the rear,", "or a fool from any direction."},
										{"Don't squat with your spurs on."},
										{"Behind every successful rancher is", "a wife who works in town."},
										{"When you lose,", "don't lose the lesson."},
										{"Talk slowly, think quickly."},
										{"Remember that silence is", "sometimes the best answer."},
										{"Don't interfere with something", "that ain't botherin' you none."},
										{"Timing has a lot to do with", "the outcome of a rain dance."},
										{"It's better to be a has-been", "that a never-was."},
										{"If you find yourself in a hole,", "the first thing to do is stop diggin'."}, 
										{"If it don't seem like", "it's worth the effort,", "it probably ain't."},
										{"It don't take a genius to spot", "a goat in a flock of sheep."}, 
										{"Sometimes you get and", "sometimes you get got."},
										{"Good judgment comes from experience,", "and a lotta that comes from bad judgment."}, 
										{"Lettin' the cat outta the bag is", "a whole lot easier", "than puttin' it back."},
										{"The quickest way to double your money is", "to fold it over and put it back", "into your pocket."},
										{"Never miss a good chance to shut up."},
										{"God gave me my talent and", "I was afraid of facing him one day", "if I didn't use it."}};

	/**
	 * Each multiplication by 1.0 leaves the literal unchanged, so these fields hold the plain
	 * integers, e.g. youWinBgX is 66.
	 */
	static int	youWinBgX = (int)(66.0*1.0);
	static int	youWinBgY = (int)(104.0*1.0);
	static int	youWinBgW = (int)(256.0*1.0);
	static int	youWinBgH = (int)(81.0*1.0);
	static int	youWinW   = (int)(390.0*1.0);
	static int	youLoseW  = (int)(390.0*1.0);
	static int	gameOverW = (int)(390.0*1.0);
	static int	youWinH   = (int)(645.0*1.0);
	static int	youLoseH  = (int)(645.0*1.0);
	static int	gameOverH = (int)(645.0*1.0);
	/**
	 * These hold one value per character column, seven in all, matching the width of every
	 * youWinY, youWinAlpha and youWinLoopY row.
	 */
	static int 	youWinCharW[] = {34, 26, 35, 48, 21, 32, 15};
	static int 	youWinCharH[] = {40, 30, 35, 40, 42, 32, 39};
	static int 	youWinX[] = {98, 129, 152, 168, 216, 240, 272};
	/**
	 * 17 rows of seven. A -1 cell here always has -1 at the same place in youWinAlpha. The last
	 * row equals both the first and the last row of youWinLoopY.
	 */
	static int 	youWinY[][] = {	{-1, -1, -1, -1, -1, -1, -1}, 
			{-1, -1, -1, -1, -1, -1, -1}, 
			{-1, -1, -1, -1, -1, -1, -1}, 
			{103, -1, -1, -1, -1, -1, -1}, 
			{94, -1, 100, -1, -1, -1, -1}, 
			{80, 110, 90, 135, -1, -1, -1}, 
			{94, 100, 80, 130, -1, 144, -1}, 
			{94, 90, 90, 130, -1, 136, -1}, 
			{94, 95, 90, 130, 120, 128, -1}, 
			{94, 100, 90, 130, 115, 132, -1}, 
			{94, 100, 90, 130, 110, 136, 128},
			{94, 100, 90, 130, 115, 136, 120}, 
			{94, 100, 90, 130, 120, 136, 110}, 
			{94, 100, 90, 130, 120, 136, 116},
			{94, 100, 90, 130, 120, 136, 120},
			{94, 100, 90, 130, 120, 136, 120},
			{94, 100, 90, 130, 120, 136, 120}};
	/**
	 * Each column's first value other than -1 is 128, and every later value is 0.
	 */
	static int   youWinAlpha[][] = {{-1, -1, -1, -1, -1, -1, -1}, 
			{-1, -1, -1, -1, -1, -1, -1}, 
			{-1, -1, -1, -1, -1, -1, -1}, 
			{128, -1, -1, -1, -1, -1, -1}, 
			{0, -1, 128, -1, -1, -1, -1}, 
			{0, 128, 0, 128, -1, -1, -1}, 
			{0, 0, 0, 0, -1, 128, -1}, 
			{0, 0, 0, 0, -1, 0, -1}, 
			{0, 0, 0, 0, 128, 0, -1},
			{0, 0, 0, 0, 0, 0, -1}, 
			{0, 0, 0, 0, 0, 0, 128},
			{0, 0, 0, 0, 0, 0, 0}, 
			{0, 0, 0, 0, 0, 0, 0}, 
			{0, 0, 0, 0, 0, 0, 0},
			{0, 0, 0, 0, 0, 0, 0},
			{0, 0, 0, 0, 0, 0, 0},
			{0, 0, 0, 0, 0, 0, 0}};
	/**
	 * 15 rows of seven. Row 0 and row 14 are identical, so repeating the rows in order has no jump
	 * between the end and the start.
	 */
	static int 	youWinLoopY[][] = {	{94, 100, 90, 130, 120, 136, 120}, 
			{94, 100, 90, 130, 120, 136, 120}, 
			{90, 100, 90, 130, 120, 136, 120}, 
			{86, 100, 90, 127, 120, 136, 120}, 
			{80, 100, 88, 125, 120, 136, 120}, 
			{86, 100, 85, 120, 120, 136, 120}, 
			{94, 100, 87, 125, 115, 134, 118}, 
			{94, 95, 87, 132, 120, 134, 116}, 
			{94, 92, 90, 135, 115, 132, 118}, 
			{94, 95, 95, 132, 120, 130, 120}, 
			{94, 102, 92, 130, 125, 132, 122},
			{94, 105, 90, 130, 120, 134, 121}, 
			{94, 102, 90, 130, 120, 140, 120}, 
			{94, 100, 90, 130, 120, 138, 120},
			{94, 100, 90, 130, 120, 136, 120}};

	static int	youLoseBgX = (int)(72.0*1.0);
	static int	youLoseBgY = (int)(87.0*1.0);
	static int	youLoseBgW = (int)(244.0*1.0);
	static int	youLoseBgH = (int)(96.0*1.0);
	static int 	youLoseCharW[] = {34, 26, 35, 30, 26, 21, 23};
	static int 	youLoseCharH[] = {38, 30, 35, 42, 30, 29, 28};
	static int 	youLoseX[] = {100, 129, 152, 196, 216, 242, 264};
	/**
	 * Same layout as youWinY: 17 rows of seven, -1 cells matching youLoseAlpha, and a last row
	 * equal to the first and last rows of youLoseLoopY.
	 */
	static int 	youLoseY[][] = {{-1, -1, -1, -1, -1, -1, -1}, 
			{-1, -1, -1, -1, -1, -1, -1}, 
			{84, -1, -1, -1, -1, -1, -1}, 
			{95, -1, 82, -1, -1, -1, -1}, 
			{105,-1, 92, 90, -1, -1, -1}, 
			{105, 94, 104, 100, -1, -1, -1}, 
			{105, 102, 104, 110, 86, -1, -1}, 
			{105, 112, 104, 115, 98, -1, -1}, 
			{105, 112, 104, 115, 108, -1, 94},
			{105, 112, 104, 115, 108, -1, 104},
			{105, 112, 104, 115, 108, 96, 114},
			{105, 112, 104, 115, 108, 106, 114},
			{105, 112, 104, 115, 108, 116, 114},
			{105, 112, 104, 115, 108, 116, 114},
			{105, 112, 104, 115, 108, 116, 114},
			{105, 112, 104, 115, 108, 116, 114},
			{105, 112, 104, 115, 108, 116, 114}};
	/**
	 * Here a column's values run 85, then 170, then 0 once it leaves -1.
	 */
	static int   youLoseAlpha[][] = {{-1, -1, -1, -1, -1, -1, -1}, 
			{-1, -1, -1, -1, -1, -1, -1}, 
			{85, -1, -1, -1, -1, -1, -1}, 
			{170, -1, 85, -1, -1, -1, -1}, 
			{0, -1, 170, 85, -1, -1, -1}, 
			{0, 85, 0, 170, -1, -1, -1},
			{0, 170, 0, 0, 85, -1, -1},
			{0, 0, 0, 0, 170, -1, -1}, 
			{0, 0, 0, 0, 0, -1, 85},
			{0, 0, 0, 0, 0, -1, 170},
			{0, 0, 0, 0, 0, 85, 0},
			{0, 0, 0, 0, 0, 170, 0},
			{0, 0, 0, 0, 0, 0, 0}, 
			{0, 0, 0, 0, 0, 0, 0}, 
			{0, 0, 0, 0, 0, 0, 0}, 
			{0, 0, 0, 0, 0, 0, 0}, 
			{0, 0, 0, 0, 0, 0, 0}};
	static int 	youLoseLoopY[][] = {{105, 112, 104, 115, 108, 116, 114},
			{105, 112, 104, 115, 108, 116, 114},
			{105, 112, 104, 115, 108, 116, 114}, 
			{105, 112, 104, 115, 108, 116, 114},
			{110, 112, 104, 118, 108, 116, 114}, 
			{110, 112, 104, 122, 108, 120, 114},
			{105, 107, 104, 125, 110, 125, 114}, 
			{100, 107, 104, 122, 113, 120, 118}, 
			{95,  103, 104, 120, 110, 116, 122}, 
			{100, 100, 100, 120, 105, 108, 118}, 
			{105, 103, 95, 118, 100, 110, 110},
			{105, 106, 97, 115, 95, 113, 110},
			{105, 109, 100, 115, 100, 116, 114},
			{105, 112, 102, 115, 104, 116, 114},
			{105, 112, 104, 115, 108, 116, 114}};	
	static int	gameOverBgX = (int)(72.0*1.0);
	static int	gameOverBgY = (int)(87.0*1.0);
	static int	gameOverBgW = (int)(244.0*1.0);
	static int	gameOverBgH = (int)(96.0*1.0);
	static int 	gameOverCharW[] = {36, 23, 42, 22, 34, 23, 22, 22};
	static int 	gameOverCharH[] = {42, 23, 26, 25, 40, 23, 25, 25};
	static int 	gameOverX[] = {96, 132, 155, 199, 189, 224, 247, 269};
	/**
	 * Eight columns instead of seven, matching gameOverCharW, gameOverCharH and gameOverX.
	 * Otherwise it uses the same 17-row layout, with -1 cells matching gameOverAlpha and a last
	 * row equal to the first and last rows of gameOverLoopY.
	 */
	static int 	gameOverY[][] = {{-1, -1, -1, -1, -1, -1, -1, -1},
			{-1, -1, -1, -1, -1, -1, -1, -1},
			{80, -1, -1, -1, -1, -1, -1, -1},
			{87, -1, 80, -1, -1, -1, -1, -1},
			{93, -1, 86, -1, -1, -1, -1, -1},
			{98, 94, 91, -1, -1, -1, -1, -1},
			{98, 100, 96, -1, 110, -1, -1, -1},
			{98, 105, 96, 80, 116, -1, -1, -1},
			{98, 110, 96, 86, 122, 110, -1, -1},
			{98, 110, 96, 91, 128, 117, -1, 110},
			{98, 110, 96, 97, 128, 124, -1, 116},
			{98, 110, 96, 97, 128, 131, 110, 122},
			{98, 110, 96, 97, 128, 131, 122, 128},
			{98, 110, 96, 97, 128, 131, 134, 134},
			{98, 110, 96, 97, 128, 131, 134, 134},
			{98, 110, 96, 97, 128, 131, 134, 134},
			{98, 110, 96, 97, 128, 131, 134, 134}};
	/**
	 * As with youWinAlpha, each column goes 128 and then 0.
	 */
	static int   gameOverAlpha[][] = {{-1, -1, -1, -1, -1, -1, -1, -1},
			{-1, -1, -1, -1, -1, -1, -1, -1},
			{128, -1, -1, -1, -1, -1, -1, -1},
			{0, -1, 128, -1, -1, -1, -1, -1},
			{0, -1, 0, -1, -1, -1, -1, -1},
			{0, 128, 0, -1, -1, -1, -1, -1},
			{0, 0, 0, -1, 128, -1, -1, -1},
			{0, 0, 0, 128, 0, -1, -1, -1},
			{0, 0, 0, 0, 0, 128, -1, -1},
			{0, 0, 0, 0, 0, 0, -1, 128},
			{0, 0, 0, 0, 0, 0, -1, 0},
			{0, 0, 0, 0, 0, 0, 128, 0},
			{0, 0, 0, 0, 0, 0, 0, 0},
			{0, 0, 0, 0, 0, 0, 0, 0},
			{0, 0, 0, 0, 0, 0, 0, 0},
			{0, 0, 0, 0, 0, 0, 0, 0},
			{0, 0, 0, 0, 0, 0, 0, 0}};
	static int 	gameOverLoopY[][] = {{98, 110, 96, 97, 128, 131, 134, 134},
			{98, 110, 96, 97, 128, 131, 134, 134},
			{95, 110, 96, 97, 128, 131, 134, 134},
			{93, 107, 96, 97, 126, 131, 134, 134},
			{98, 105, 94, 97, 123, 131, 134, 134},
			{103, 110, 91, 97, 128, 131, 132, 134},
			{102, 115, 96, 97, 135, 129, 131, 134},
			{100, 114, 101, 95, 133, 126, 134, 134},
			{98, 112, 99, 92, 131, 131, 137, 132},
			{98, 110, 97, 97, 129, 136, 136, 131},
			{98, 110, 96, 102, 128, 134, 135, 134},
			{98, 110, 96, 100, 128, 132, 134, 137},
			{98, 110, 96, 98, 128, 131, 134, 136},
			{98, 110, 96, 97, 128, 131, 134, 134},
			{98, 110, 96, 97, 128, 131, 134, 134}};

	static boolean hasLargeMemory = false;
	static int     cycleCnt = 0;
	static int     bossBeatenCnt = 0;
	static int     lastStage = 0;
	static int     totalReward = 0;
	/**
	 * Starts at -1, below the first stage index 0; initGameInfo restores this value.
	 */
	static int     clearedStage = -1;
	static int     challengingStage = 0;
	static boolean gameOver = false;

	/**
	 * Resets the per-game counters to their declared starting values and sets hearts from
	 * doubleHearts, so doubleHearts must already hold its final value when this runs. It leaves
	 * score, winLose, heartDoubled, unlimitedHearts, doubleHearts, soundOn and vibrationOn
	 * untouched.
	 */
	static void initGameInfo()
	{
		// 6.0 with doubleHearts, else 3.0, which matches heartCnt's declared default.
		heartCnt = doubleHearts? 6.0 : 3.0;
		// Clearing these re-arms both video-ad grants in increaseHeartsAfterVideoAd for the new
		// game.
		watchedInitVideoAd = false;
		watched1moreVideoAd = 0;
		watchedVideoFrom = 0;
		cycleCnt = 0;
		bossBeatenCnt = 0;
		lastStage = 0;
		totalReward = 0;
		clearedStage = -1;
		challengingStage = 0;
		gameOver = false;
	}

	/**
	 * Static initializers run in source order, and city is declared above, so city.length is
	 * already 33 here. Each stage gets a ten-slot history with the newest in column 0, and slots
	 * read 0.0 until initStatValues runs.
	 */
	static double score[][] = new double[city.length][10];
	/**
	 * Mirrors score slot for slot and starts at 0; initStatValues does not reset it.
	 */
	static int    winLose[][] = new int[city.length][10];
	static String  scoreFile = "score_file_v5";
	static boolean loadingFlag = false;
	static boolean doNotShowMainScreen = false;
	static boolean fromNotification = false;
	
	static boolean heartDoubled = false;
	/**
	 * A double so the count can be fractional; increaseHeartsAfterVideoAd compares it against 0.1
	 * rather than 0.
	 */
	static double heartCnt = 3.0;

	static boolean watchedInitVideoAd = false;
	static int     watched1moreVideoAd = 0;
	static int     watchedVideoFrom = 0;
	static boolean unlimitedHearts = false;
	static boolean doubleHearts = false;
	
	public GameVa() {
	}

	/**
	 * Marks every score slot of every stage with -1. Although this is an instance method, it
	 * writes the shared static table, so calling it on any instance resets the table for all
	 * callers.
	 */
	public void initStatValues()
	{
		for(int i=0; i<city.length; i++)
		{
			for(int j=0; j<10; j++)
			{
				score[i][j] =-1;
			}
		}
	}
	/**
	 * Pushes one result onto the front of the stage's history, discarding the old slot 9 value.
	 * With history [a, b, c, ...] and a new s, the row becomes [s, a, b, ...], and winLose moves
	 * in step. A stage outside 0 to 32 throws ArrayIndexOutOfBoundsException.
	 */
	static void saveStatValues(int stage, double s, int winner)
	{
		// Runs downward so each slot is copied before it is overwritten; running upward would copy
		// slot 0 into every slot.
		for(int i=9; i>0; i--)
		{
			score[stage][i] = score[stage][i-1];	
			winLose[stage][i] = winLose[stage][i-1];	
		}
		score[stage][0] = s;
		winLose[stage][0] = winner;
	}
	
	/**
	 * The two checks are separate ifs but cannot both fire in one call, because after the first
	 * grant heartCnt exceeds 1.0, above the 0.1 limit. With 2.0 hearts on the first call the
	 * result is 3.0. With 0.0 hearts the first check is skipped and the second sets 1.0, at most
	 * twice per game until initGameInfo clears the counter.
	 */
	static void increaseHeartsAfterVideoAd()
	{
		if(watchedInitVideoAd == false && heartCnt > 0.0) {	//increase heart and enable the video again up to 1 time
			heartCnt +=1.0;
			watchedInitVideoAd = true;
		}
		if(heartCnt <= 0.1 && watched1moreVideoAd < 2) {//increase heart and enable the video again up to 2 times
			// Sets rather than adds, so any remainder up to 0.1 is replaced by exactly 1.0.
			heartCnt = 1.0;
			watched1moreVideoAd ++;
		}
	}
}
