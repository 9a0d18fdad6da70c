/*
 * Holds the editor's shared static data: per-part, per-channel CTab and CNTT records, part names,
 * and a 128-entry part definition table. initialize() first builds default records with arrayini()
 * and then fills defSet from CASMEditor.csx in the user's settings directory. If that file is
 * missing, the factory table is written to it first. DefCasm rewrites the same file and calls
 * loadDefSet() to refresh defSet, while NoteMute edits bytes 19 and 20 of the active ctab record.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class Data {
 public static String[] partsF;
 public static String[] partSet;
 /**
  * Each ctab[part][channel] is a 35-entry record holding one byte value per int.
  */
 public static int[][][] ctab; //CTab data per part and channel
 public static int[][][] cntt; //CNTT data per part and channel
 /**
  * Eight parts of 16 entries each, filled from the settings file by loadDefSet() and shown by
  * DefCasm.
  */
 public static int[] defSet;
 protected static String sep = System.getProperty("file.separator");
 /**
  * Created on demand by both loadDefSet() and DefCasm.
  */
 private static File settingsDir = new File(System.getProperty("user.home"),"Application Data" + sep + "jososoft");
 /**
  * arrayini() must come first because loadDefSet() writes into the defSet array it allocates.
  */
 public static void initialize() {
  arrayini();
  loadDefSet(); //load part definition data
 }
 /**
  * Replaces every array, so anything loaded earlier is discarded; IO.ctabon must be at least 18 by
  * 16 for the reset loop.
  */
 public static void arrayini() {
  int r,c;
  partsF = new String[18]; //part global name parts file name
  partSet = new String[18];   //partSet[] name 18 = 0 - 17
  ctab = new int[18][16][35]; //35 each CTab, 16 = 0 - 15 ==> 18 parts ==> 0 - 17
  cntt = new int[18][16][10]; //10 each CNTT
  defSet = new int[128];      //part definition
	// Every part and channel gets the same template, except for the entries that carry the channel
	// index c.
	for(r=0;r<18;r++) {
	 partSet[r] = "";
	 partsF[r] = "";
	 for(c=0;c<16;c++) {
	  IO.ctabon[r][c] = false;
    // The first four entries hold the characters of the tag "Ctab" as int values.
    ctab[r][c][0]  = 'C';  //0
    ctab[r][c][1]  = 't';  //1
    ctab[r][c][2]  = 'a';  //2
    ctab[r][c][3]  = 'b';   //3
    ctab[r][c][4]  = 0;   //4
    ctab[r][c][5]  = 0;   //5
    ctab[r][c][6]  = 0;   //6
    ctab[r][c][7]  = 27;   //7      //1b
    ctab[r][c][8]  = c;    //8
    ctab[r][c][9]  = 'c';  //9
    ctab[r][c][10] = 'h';  //10
    ctab[r][c][11] = c;    //11  always same as [r][c][8]
    ctab[r][c][12] = 32;   //12
    ctab[r][c][13] = 32;   //13
    ctab[r][c][14] = 32;   //14
    ctab[r][c][15] = 32;   //15
    ctab[r][c][16] = 32;   //16
    ctab[r][c][17] = 8;    //17
    ctab[r][c][18] = 0;    //18
    // NoteMute reads byte 19 as the four upper note bits and byte 20 as the eight lower ones, so
    // the defaults 15 and 255 show all twelve notes checked.
    ctab[r][c][19] = 15;   //19  (H) note mute
    ctab[r][c][20] = 255;  //20  (L) note mute
    ctab[r][c][21] = 3;    //21
    ctab[r][c][22] = 255;  //22
    ctab[r][c][23] = 255;  //23
    ctab[r][c][24] = 255;  //24
    ctab[r][c][25] = 255;  //25
    ctab[r][c][26] = 0;    //26
    ctab[r][c][27] = 2;    //27
    ctab[r][c][28] = 1;    //28
    ctab[r][c][29] = 0;    //29
    ctab[r][c][30] = 6;    //30
    ctab[r][c][31] = 30;    //31
    ctab[r][c][32] = 127;    //32
    ctab[r][c][33] = 0;
    ctab[r][c][34] = 0;
    // A CNTT record has 10 entries, starts with the tag "Cntt", and also keeps the channel index
    // at entry 8.
    cntt[r][c][0]  = 'C';
    cntt[r][c][1]  = 'n';
    cntt[r][c][2]  = 't';
    cntt[r][c][3]  = 't';
    cntt[r][c][4]  = 0;
    cntt[r][c][5]  = 0;
    cntt[r][c][6]  = 0;
    cntt[r][c][7]  = 2;
    cntt[r][c][8]  = c;    //8
    cntt[r][c][9]  = 0;
	 }
  }

 }
 //factory part definition data, 16 bytes per part
 static int[] factoryDefSet = {0, 2, 0, 127, 6, //KEYB
                               1, 0, 1, 0, 1,
                               1, 0, 0, 0, 0, 7,
                               0, 2, 0, 127, 6,   //CHRD
                               1, 0, 1, 0, 1,
                               1, 0, 0, 0, 0, 7,
                               0, 2, 28, 127, 8,   //BASS
                               0, 3, 2, 0, 0,
                               1, 0, 0, 0, 0, 3,
                               0, 2, 40, 127, 7,   //PROG 1
                               0, 2, 1, 0, 0,
                               1, 0, 0, 0, 0, 3,
                               0, 2, 40, 127, 7,   //PROG 2
                               0, 2, 1, 0, 0,
                               1, 0, 0, 0, 0, 3,
                               0, 2, 40, 127, 3,   //PROG 3
                               0, 1, 1, 0, 0,
                               1, 0, 0, 0, 0, 3,
                               0, 2, 40, 127, 7,   //PROG 4
                               0, 1, 1, 0, 0,
                               1, 0, 0, 0, 0, 3,
                               0, 2, 40, 127, 7,   //PROG 5
                               0, 1, 1, 0, 0,
                               1, 0, 0, 0, 0, 3
  };
 /**
  * Reads the definition file byte by byte into defSet, creating the directory and writing factory
  * defaults first when needed; IOExceptions are ignored, so on failure defSet keeps its earlier
  * contents.
  */
 public static void loadDefSet() {
  FileInputStream fis = null;
  FileOutputStream fos = null;
  int i,b;
  if (!settingsDir.isDirectory()) { settingsDir.mkdir(); }
  File inf = new File(settingsDir,"CASMEditor.csx");
  if (!inf.exists()) {
	  try {
	    fos = new FileOutputStream(inf.getAbsolutePath());
	    // factoryDefSet has 8 blocks of 16 entries, and write(int) keeps the low 8 bits of each.
	    for(i=0;i<128;i++)  fos.write(factoryDefSet[i]);
		fos.close(); fos = null;
	  } catch (IOException ex) {
		fos = null;
	  }
  }
  try {
    fis = new FileInputStream(inf.getAbsolutePath());
	i=0;
	while ( (b = fis.read()) != -1) defSet[i++] = b;
	fis.close();
	fis = null;
  } catch (IOException ex) {
   }
 }

}
