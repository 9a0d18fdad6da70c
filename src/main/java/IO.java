import java.awt.Color;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiMessage;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Holds the state of one open style in static fields, shared by open, readmidi, readcasm and save.
 * open must succeed first, because the others use midifile, content and the chunk offsets it sets.
 */
public class IO {
    
    protected static String sep = System.getProperty( "file.separator" );
    private static File midifile;    
    private static File stylefile;       // File to export style to
    private static byte[] content;
    private static String filename;
    private static Sequence midi;        // MIDI sequence read from file and written back on save
    private static Track[] inTrack;         // Midi track to be read from file    
    private static MidiEvent event;         // Single MIDI event
    private static MidiMessage message;     // MIDI message contents of a MIDI event
    private static byte[] mess;             // byte representation of message
    private static int status;

    /**
     * Row index is the MIDI channel 0-15. Column 0 is the program number, 1 is bank MSB and 2 is
     * bank LSB; the last value read for a channel wins.
     */
    protected static int[][] midiData = new int[16][3]; // MIDI messages read from MIDI file
    protected static boolean[] notes = new boolean[16]; // Indication if channel has notes or not
    
    private static int m_end;
    /**
     * Offsets index into content. The lengths include each chunk's 8-byte header.
     */
    private static int sff1_start, sff2_start, sint_start, c_start, o_start, dat_start, clen, olen, datlen;
    private static boolean mend,sff1, sff2, sint;
    
    // Each row holds the data of one CSEG, each column one channel
    protected static int[][] ctabstart = new int[18][16];    // Ctab start
    protected static boolean[][] ctabon = new boolean[18][16]; // Whether Ctab data was read from style
    protected static int[][] cnttstart = new int[18][16];    // CNTT start
    protected static boolean[][] cntton = new boolean[18][16]; // Whether CNTT data was read from style
    
    protected static int csegNo=0;             // Number of CASM segments found from style
    
    /**
     * Returns false on cancel or when a check fails, after showing the matching message in
     * CasmEditor.tf. On success, content holds the whole file and the CASM, OTS and MDB offsets
     * and lengths are set.
     */
    public static boolean open (){
        try {
            JFileChooser openstyle = new JFileChooser("");
            openstyle.setFileFilter (new FileNameExtensionFilter("Style Files",XG.validExtensions));
            openstyle.setDialogTitle (Text.getText(CasmEditor.lang, 4));
            if (openstyle.showOpenDialog(new JFrame()) != JFileChooser.APPROVE_OPTION) {
                // cancelled
                return false;
            }
            midifile = new File(openstyle.getCurrentDirectory() + sep + openstyle.getSelectedFile().getName());  
        } catch (Exception ignore) {}
        // The save target defaults to the opened file, so a plain save writes back over it.
        stylefile = midifile;
        filename = midifile.getName();
        
        // Read the whole style file to byte array
        content = new byte[(int) midifile.length()];
        try{
            FileInputStream filein = new FileInputStream(midifile);
            boolean eof =false;
            int position=0;
            while (!eof) {  // Read rest of the file
                int i = filein.read();
                if (i==-1) {
                    eof = true;
                    break;
                }
                else {
                content[position] = (byte)i;
                position++;
                }
            }  
            filein.close();
            filein = null;
        } catch(Exception e) {
            CasmEditor.tf.setBackground (Color.pink);
            CasmEditor.tf.setText(Text.getText(CasmEditor.lang, 26));
            CasmEditor.topic = 26;
            return false;
        }        
        
        // Check that the file starts with a MIDI header
        if (!(content[0]==77&&content[1]==84&&content[2]==104&&content[3]==100)) {
            // File isn't MIDI or SFF type
            CasmEditor.tf.setBackground (Color.pink);
            CasmEditor.tf.setText(Text.getText(CasmEditor.lang, 23));
            CasmEditor.topic = 23;
            return false;
        }

        // Find the end of the MIDI track
        m_end=0;
        mend=false;
        // The !mend test keeps the first match only. The loop still runs to the end, but later
        // matches are ignored. m_end points at the last byte of the three-byte pattern.
        for (int z=0; z<content.length-2; z++) {
            if (content[z]==-1&&content[z+1]==47&&content[z+2]==0&&!mend) {
                m_end=z+2;
                mend=true;
            }
        }
        if (!mend) {
            CasmEditor.tf.setBackground (Color.pink);
            CasmEditor.tf.setText(Text.getText(CasmEditor.lang, 23));
            CasmEditor.topic = 23;
            return false;    
        } 
            
        // Locate the meta messages which determine the style type
        sff1 = false;
        sff1_start=0;
        // Only the MIDI part up to m_end is searched. The -10 bound keeps z+6 inside the array.
        for (int z=0; z<m_end-10; z++) {
            if (!sff1&&content[z]==-1&&content[z+1]==6&&content[z+2]==4&&
                content[z+3]==83&&content[z+4]==70&&content[z+5]==70&&content[z+6]==49){
                    sff1_start = z;
                    sff1 = true;
                }
        }        
        sff2 = false;
        sff2_start=0;
        for (int z=0; z<m_end-10; z++) {
            if (!sff2&&content[z]==-1&&content[z+1]==6&&content[z+2]==4&&
                content[z+3]==83&&content[z+4]==70&&content[z+5]==70&&content[z+6]==50){
                    sff2_start = z;
                    sff2 = true;
                }
        } 
        // A file carrying the second marker is rejected before the SInt search runs.
        if (sff2) {
            CasmEditor.tf.setBackground (Color.pink);
            CasmEditor.tf.setText(Text.getText(CasmEditor.lang, 51));
            CasmEditor.topic = 51;
            return false;
        }
        
        sint = false;
        sint_start=0;
        for (int z=0; z<m_end-10; z++) {
            if (!sint&&content[z]==-1&&content[z+1]==6&&content[z+2]==4&&
                content[z+3]==83&&content[z+4]==73&&content[z+5]==110&&content[z+6]==116){
                sint_start = z;
                sint = true;
            }
        }
        
        if (!sff1 || !sint || sint_start == sff1_start) {            
            CasmEditor.tf.setBackground (Color.pink);
            CasmEditor.tf.setText(Text.getText(CasmEditor.lang, 54));
            CasmEditor.topic = 54;
            return false;
        }
        
        CasmEditor.casmExists=false;
        clen=0;
        int x=0;
        // Find CASM data or set CASM data empty
        for (int z=m_end+1; z<content.length-3; z++) {
            if (content[z]==67&&content[z+1]==65&&content[z+2]==83&&
                content[z+3]==77) {
                c_start=z;
                clen=0;
                CasmEditor.casmExists=true;
                // Chunk length is bytes 6 and 7 read as unsigned big-endian; bytes 4 and 5 are not
                // used. Adding 256 to a negative byte equals masking with 0xFF. Example: bytes 2
                // and 16 give 2*256+16 = 528, so clen = 536 with the header.
                x = (content[c_start+6]>=0?content[c_start+6]:content[c_start+6]+256)*256+(content[c_start+7]>=0?content[c_start+7]:content[c_start+7]+256);
                clen=x+8;
                break;
            }
        } 
        
        // Find OTS data or set OTS data empty
        CasmEditor.otsExists=false;
        o_start=0;
        olen=0;
        // Starts past the CASM chunk so bytes inside it cannot be taken for the OTS header.
        for (int z=m_end+1+clen; z<content.length-3; z++) {
            if (content[z]==79&&content[z+1]==84&&content[z+2]==83&&
                content[z+3]==99) {
                o_start=z;
                olen=0;
                CasmEditor.otsExists=true;
                int x2 = (content[o_start+6]>=0?content[o_start+6]:content[o_start+6]+256)*256+
                      (content[o_start+7]>=0?content[o_start+7]:content[o_start+7]+256);
                olen=x2+8;
                break;
            }
        }
        
        // Find MDB data or set MDB data empty
        CasmEditor.mdbExists=false;
        dat_start=0;
        // Starts past both CASM and OTS for the same reason.
        for (int z=m_end+1+clen+olen; z<content.length-3; z++) {
            if (content[z]==70&&content[z+1]==78&&content[z+2]==82&&
                content[z+3]==99) {
                dat_start=z;
                datlen=0;
                CasmEditor.mdbExists=true;
                int x3 = (content[dat_start+6]>=0?content[dat_start+6]:content[dat_start+6]+256)*256+
                      (content[dat_start+7]>=0?content[dat_start+7]:content[dat_start+7]+256);
                datlen=x3+8;
                break;
            }
        }
        return true;
    }
    
    /**
     * Needs exactly one track. Part-name meta events other than SFF1 and SInt go into Data.partsF
     * in file order. Note-on, program change and bank select events fill notes and midiData.
     * Exceptions are swallowed, so the result depends only on whether a part name was found.
     */
    public static boolean readmidi () {
        boolean partsfound=false;
        notes = new boolean[16];
        midiData = new int[16][3];
        
        try {
            midi = MidiSystem.getSequence(midifile);
            // Get contents of the midi file to be read
            inTrack = midi.getTracks();    
            
            if (inTrack.length != 1) {
                CasmEditor.tf.setBackground (Color.pink);
                CasmEditor.tf.setText(Text.getText(CasmEditor.lang, 24));
                CasmEditor.topic = 24;
                return false;
            }            
            
            int i_parts = 0;            
            for(int i =0; i < inTrack[0].size(); i++) {    
                event = inTrack[0].get(i);
                message = event.getMessage();
                mess = message.getMessage();
                status = message.getStatus();
                
                // Status 255 is a meta event and type 6 is a marker. Text starts at index 3, after
                // status, type and a single length byte. Each byte becomes one char.
                if (status==MetaMessage.META&&mess[1]==6) {
                    // Part name message found, add the names to partlist
                    String name="";
                    for (int z=3; z<mess.length; z++) {
                        name = name + (char)mess[z];
                    }
                    
                    // Do not read SFF1 style or SInt parts
                    if (!(name.equals("SFF1") || name.equals("SInt"))) {
                        Data.partsF[i_parts] = name;
                        i_parts++;
                        partsfound=true;
                    }
                }
                else if (status>=ShortMessage.NOTE_ON&&status<ShortMessage.POLY_PRESSURE) {
                    // Note on message found, set this channel to have notes
                    notes[status%16]=true;
                }
                else if (status>=ShortMessage.PROGRAM_CHANGE&&status<ShortMessage.CHANNEL_PRESSURE) {
                    // Program change message found, data1 == program number
                    midiData[status%16][0] = ((ShortMessage) message).getData1();
                }
                else if (status>=ShortMessage.CONTROL_CHANGE&&status<ShortMessage.PROGRAM_CHANGE) {                
                    if (((ShortMessage) message).getData1()==0) {
                        // Control change message found, data1 == controller 0 == Bank MSB
                        midiData[status%16][1] = ((ShortMessage) message).getData2();
                    }
                    else if (((ShortMessage) message).getData1()==32) {
                        // Control change message found, data1 == controller 32 == Bank LSB
                        midiData[status%16][2] = ((ShortMessage) message).getData2();
                    }
                }
            }
        } 
        catch(Exception ignore){}
        if (!partsfound) {
            CasmEditor.tf.setBackground (Color.pink);
            CasmEditor.tf.setText(Text.getText(CasmEditor.lang, 25));
            CasmEditor.topic = 25;
            return false;        
        }
        return true;
    }
    
    /**
     * Uses c_start from open, so it must only run when open found CASM data. The length is read
     * the same way as in open.
     */
    public static void readcasm () {
        int x = (content[c_start+6]>=0?content[c_start+6]:content[c_start+6]+256)*256+(content[c_start+7]>=0?content[c_start+7]:content[c_start+7]+256);
        int clen=x+8;
        byte[] csegarray = new byte[clen]; // CSEG chunk byte array
        // Copy all CSEG chunk data to temporary byte array
        for (int i=0; i<clen; i++) {
            csegarray[i]=content[c_start+i];
        }
        
        // Find start positions of CSEG segments in chunk
        int[] segmentstart = new int[19];   // Array containing start point of each segment
        int seglen;                         // Combined length of CSEG segment
        // The first segment begins at offset 8, just after the chunk header. Each segment spans an
        // 8-byte header plus the length in its bytes 6-7. Example: a segment at 8 with length 100
        // makes the next start at 116.
        segmentstart[0]=8;
        for (int f=1; f<19; f++) {
            seglen = (csegarray[segmentstart[f-1]+6]>=0?csegarray[segmentstart[f-1]+6]:csegarray[segmentstart[f-1]+6]+256)*256+
                     (csegarray[segmentstart[f-1]+7]>=0?csegarray[segmentstart[f-1]+7]:csegarray[segmentstart[f-1]+7]+256);
            segmentstart[f] = segmentstart[f-1]+(8+seglen);
            // When the next start falls outside the chunk, f is the number of segments. That slot
            // is set to 0 so later loops use the chunk end as the last segment's end.
            if (segmentstart[f] >= csegarray.length) {
                // Next CSEG does not exist
                
                // Find number of CSEG segments
                csegNo = f;
                segmentstart[f] = 0; // Next CSEG is meaningless    
                break;
            }
        }
       
        int[] ctabpos = new int[16];
        // Calculate ctab start positions
        for (int i=0; i<csegNo; i++) {
            int end; // End of segment where Ctab is searched
            if (segmentstart[i+1]==0) {
                end = csegarray.length;
            }
            else {
                end=segmentstart[i+1];
            }
            // Calculate Ctab starting position in single segment
            for (int q=segmentstart[i]; q<end-3; q++) {
                if (csegarray[q]==67&&csegarray[q+1]==116&&csegarray[q+2]==97&&csegarray[q+3]==98) {
                    ctabpos[i]=q; // save Ctab start position
                    break;
                }
            }
        }
            
        // Get part names
        for (int i=0; i<csegNo; i++) {
            String f="";
            // The name runs from 16 bytes into the segment, past the CSEG and Sdec headers, up to
            // the first Ctab. The Sdec length field is not consulted. Example: segment at 8 with
            // Ctab at 40 gives the 16-byte name from 24 to 39.
            for (int j=segmentstart[i]+16; j<ctabpos[i]; j++) {
                // Join characters to form a name
                f=f+(char)csegarray[j];
            }
            Data.partSet[i]=f;
        }
        
        
//////////////////////
//////////////////////
// Transfer Ctab data
//////////////////////
//////////////////////
        
        // Initialise array values
        for (int i=0; i<16; i++) {
            for (int j=0; j<16; j++) {
            ctabstart[i][j]=0;
            ctabon[i][j]=false;
            }
        }
        // Search Ctab start point from all segments
        for (int i=0; i<csegNo; i++) {
            
            int end; // End of segment where Ctab is searched
            if (segmentstart[i+1]==0) {
                end = csegarray.length;
            }
            else {
                end=segmentstart[i+1];
            }
            int q2=0;
            // Calculate Ctab starting position in single segment
            for (int q=segmentstart[i]; q<end; q++) {
                if (csegarray[q]==67&&csegarray[q+1]==116&&csegarray[q+2]==97&&csegarray[q+3]==98) {
                    // Byte 8 of a Ctab selects the channel column. Bytes 8 to 33 are copied as
                    // unsigned values 0-255.
                    byte ctabno = csegarray[q+8];
                    ctabstart[i][ctabno]=q; // save Ctab start position
                    // Ctab exists on this channel
                    ctabon[i][ctabno]=true;
                    for (int a=8; a<34; a++) {
                        if (csegarray[q+a]<0) {
                            Data.ctab[i][ctabno][a] = csegarray[q+a]+256;
                        }
                        else {
                            Data.ctab[i][ctabno][a] = csegarray[q+a];
                        }
                    }
                    // A segment has at most one Ctab per channel, so the search stops after 16.
                    if (++q2 == 16) break; // at most 16 Ctabs per segment
                }
            }
        }
        
        
////////////////////////
////////////////////////
// Transfer CNTT data
////////////////////////
////////////////////////
        
        // Initialise array values
        for (int i=0; i<16; i++) {
            for (int j=0; j<16; j++) {
            cnttstart[i][j]=0;
            cntton[i][j]=false;
            }
        }
        // Search CNTT start point from all segments
        for (int i=0; i<csegNo; i++) {
            
            int end; // End of segment where CNTT is searched
            if (segmentstart[i+1]==0) {
                end = csegarray.length;
            }
            else {
                end=segmentstart[i+1];
            }
            int q2=0;
            // Calculate CNTT starting position in single segment
            for (int q=segmentstart[i]; q<end; q++) {
                if (csegarray[q]==67&&csegarray[q+1]==110&&csegarray[q+2]==116&&csegarray[q+3]==116) {
                    // Byte 8 is the channel and byte 9 is the value save checks to decide whether
                    // this CNTT is written.
                    byte cntch = csegarray[q+8];
                    cnttstart[i][cntch]=q; // save CNTT start position
                    // CNTT exists on this channel
                    cntton[i][cntch]=true;
                    for (int a=8; a<10; a++) {
                        if (csegarray[q+a]<0) {
                            Data.cntt[i][cntch][a] = csegarray[q+a]+256;
                        }
                        else {
                            Data.cntt[i][cntch][a] = csegarray[q+a];
                        }
                    }
                    if (++q2 == 16) break; // at most 16 CNTTs per segment
                }
            }
        }
    }
    
    /**
     * Lengths are computed before writing because every length field comes before its content. A
     * Ctab counts 35 bytes, plus 10 when its CNTT byte 9 is above 0. Each segment adds the name
     * length and 8 for the Sdec header. Example: three Ctabs, one with CNTT, and a 10-character
     * name give 45+35+35+10+8 = 133. Returns false when the file dialog is cancelled or the style
     * can't be written, after showing text 22 for a write error.
     */
    public static boolean save (boolean saveAsStyle) {

        int[] len = new int[16]; // CSEG segment length
        int total = 0; // Whole CSEG length    
        int seg = 0;
        
        for (int i=0; i<16; i++) {
            // Make Ctab data arrays for saving. Contains only those channels which have Ctab data.
            // If CNTT byte 9 > 0 then there is valid CNTT data -> length of segment is +10
            for (int j=0; j<16; j++) {
                if (ctabon[i][j]) {
                    if (Data.cntt[i][j][9]>0) {
                        len[i] = len[i] + 45;
                    } else {
                        len[i] = len[i] + 35;
                    }
                }
            }
            
            // +8 comes from the Sdec header
            len[i] = len[i] + Data.partSet[i].length()+8;
            // if segment is empty part
            if (Data.partSet[i].length()==0) {
                len[i]=0;
            } else {seg++;} // counts non empty segments
            total=total+len[i];
        } 
        
        // Each written segment also carries its own 8-byte CSEG header. Example: segments of 133
        // and 90 give 223+16 = 239.
        int casmlen = total+seg*8; // Add "CSEGxxxx" number per segment which were segmented
        
        if (saveAsStyle) {
            // Select file and filename
            JFileChooser savecsegs = new JFileChooser("");
            savecsegs.setSelectedFile (new File(filename));
            savecsegs.setDialogTitle (Text.getText(CasmEditor.lang, 5));
            if (savecsegs.showSaveDialog(new JFrame()) != JFileChooser.APPROVE_OPTION) {
                // cancelled
                return false;
            }
            
            stylefile = new File(savecsegs.getCurrentDirectory() + sep + savecsegs.getSelectedFile().getName()); 
            filename = savecsegs.getSelectedFile().getName();
        }
        
        // Write the midi part of the style
        if (filename!=null) {
            try {
                // This recreates the file from the MIDI sequence. Everything after it is appended,
                // so the chunk order is always CASM, then OTS, then MDB.
                MidiSystem.write(midi, 0, stylefile);
            }
            catch (Exception e) {
                CasmEditor.tf.setBackground (Color.pink);
                CasmEditor.tf.setText(Text.getText(CasmEditor.lang, 22));
                CasmEditor.topic = 22;
                return false;
            }
        } else {
            CasmEditor.tf.setBackground (Color.pink);
            CasmEditor.tf.setText(Text.getText(CasmEditor.lang, 22));
            return false;
        }
        
        // Write to style file new content
        try {      
            FileOutputStream fileout = new FileOutputStream(stylefile, true); // append
            fileout.write("CASM".getBytes());
            fileout.write(0); // Len1
            fileout.write(0); // Len1
            // A four-byte length field with the top two bytes fixed at 0, so only lengths up to
            // 65535 are written correctly. write(int) keeps only the low 8 bits.
            fileout.write(casmlen/256); // Len1
            fileout.write(casmlen%256);
            for (int i=0; i<16; i++) {
                if(!(Data.partSet[i].length()==0)) {
                    fileout.write("CSEG".getBytes());
                    fileout.write(0); // Len1
                    fileout.write(0); // Len1
                    fileout.write(len[i]/256); // Len2
                    fileout.write(len[i]%256);
                    fileout.write("Sdec".getBytes());
                    fileout.write (0); // Len1
                    fileout.write (0); // Len1
                    fileout.write (Data.partSet[i].length()/256); // Len2
                    fileout.write (Data.partSet[i].length()%256);
                    // Written in the platform default charset. The length above counts chars, so
                    // the two agree only for single-byte characters.
                    fileout.write (Data.partSet[i].getBytes());
                
                    // Write CTab segments
                    for (int j=0; j<16; j++) {
                        if (ctabon[i][j]) {
                            for (int q=0; q < 35; q++) {
                                fileout.write(Data.ctab[i][j][q]);
                            }   
                        }             
                    }
                    // Write CNTT segments
                    for (int j=0; j<16; j++) {
                        // Must use the same condition as the length sum above, or the declared
                        // segment length will not match the bytes written.
                        if (ctabon[i][j] && Data.cntt[i][j][9]>0) {
                            for (int q=0; q < 10; q++) {
                                fileout.write(Data.cntt[i][j][q]);
                            }   
                        }             
                    }
                }
            }
            fileout.close();
            fileout = null;
        }
        catch (Exception e) {
            CasmEditor.tf.setBackground (Color.pink);
            CasmEditor.tf.setText(Text.getText(CasmEditor.lang, 22));
            CasmEditor.topic = 22;
            return false;
        }
        
        // Write OTS chunk if it exists and so desired in INI
        if (content!=null && CasmEditor.ini[5].equals("Yes") && CasmEditor.otsExists) {
            try {
                FileOutputStream fileout = new FileOutputStream(stylefile, true); // append
                fileout.write(content, o_start, olen);
                fileout.close();
                fileout = null;                
            }
            catch (Exception ignore) {}
        }

        // Write MDB chunk if it exists and so desired in INI
        if (content!=null && CasmEditor.ini[7].equals("Yes") && CasmEditor.mdbExists) {
            try {
                FileOutputStream fileout = new FileOutputStream(stylefile, true); // append
                fileout.write(content, dat_start, datlen);
                fileout.close();
                fileout = null;                
            }
            catch (Exception ignore) {}
        }    
        return true;
    }
    
    /**
     * Appends a fixed CASM chunk to a chosen MIDI file and saves it as a new style. Returns 26 or
     * 22 when either dialog is cancelled, 89 for a non-MIDI file, 51 for the second marker, 25
     * when SFF1 or SInt is missing, 90 when no part names are found, 26 when reading or writing
     * fails, and 91 once the style is written.
     */
    public static int midi2style () {
        try {
            JFileChooser openmidi = new JFileChooser("");
            openmidi.setFileFilter (new FileNameExtensionFilter("MIDI Files","mid"));
            openmidi.setDialogTitle (Text.getText(CasmEditor.lang, 64));
            if (openmidi.showOpenDialog(new JFrame()) != JFileChooser.APPROVE_OPTION) {
                // cancelled
                return 26;
            }
            
            // This local midifile shadows the static one, so the style opened in the editor is
            // left untouched.
            File midifile = new File(openmidi.getCurrentDirectory() + sep + openmidi.getSelectedFile().getName());
            byte[] convfile = new byte[(int) midifile.length()];
            
            FileInputStream filein = new FileInputStream(midifile);
            {
                boolean eof = false;
                int position = 0;
                while (!eof) {  // Read rest of the file
                    int i = filein.read();
                    if (i == -1) {
                        eof = true;
                        break;
                    } else {
                        convfile[position] = (byte) i;
                        position++;
                    }
                }
            } 
            filein.close();    
            filein = null;
            
         // Check that the file is MIDI file        
            if (!(convfile[0] == 77 && convfile[1] == 84 && convfile[2] == 104 && convfile[3] == 100)) {
                // File isn't MIDI or SFF type
                return 89;
            }
             
            // Locate the meta messages which determine the style type
            sff1 = false; sff2 = false; sint = false;
            sff1_start = 0;
            // Check that style is SFF1 style
            for (int z = 0; z < convfile.length - 10; z++) {
                if (!sff1 && convfile[z] == -1 && convfile[z + 1] == 6 && convfile[z + 2] == 4
                        && convfile[z + 3] == 83 && convfile[z + 4] == 70 && convfile[z + 5] == 70 && convfile[z + 6] == 49) {
                    sff1_start = z;
                    sff1 = true;                    
                }
            }
            // Check that style is not SFF2 style
            sff2_start = 0;
            for (int z = 0; z < convfile.length - 10; z++) {
                if (!sff2 && convfile[z] == -1 && convfile[z + 1] == 6 && convfile[z + 2] == 4
                        && convfile[z + 3] == 83 && convfile[z + 4] == 70 && convfile[z + 5] == 70 && convfile[z + 6] == 50) {
                    sff2_start = z;
                    sff2 = true;
                }
            }
            if (sff2) {
                return 51;
            }
            // Check that style contains SInt
            sint_start = 0;
            for (int z = 0; z < convfile.length - 10; z++) {
                if (!sint && convfile[z] == -1 && convfile[z + 1] == 6 && convfile[z + 2] == 4
                        && convfile[z + 3] == 83 && convfile[z + 4] == 73 && convfile[z + 5] == 110 && convfile[z + 6] == 116) {
                    sint_start = z;
                    sint = true;
                }
            }
            
            // Check SInt location
            if (!sff1 || !sint || sint_start == sff1_start) {          
                return 25;
            }
            
            // Check that part names exist in midi part
            boolean partsFound = false;
            // Looks for at least one marker meta event of length 6 with the fixed prefix and one
            // of four allowed last characters.
            for (int z = 0; z < convfile.length - 10; z++) {
                if (convfile[z] == -1 && convfile[z + 1] == 6 && convfile[z + 2] == 6
                        && convfile[z + 3] == 77 && convfile[z + 4] == 97 && convfile[z + 5] == 105 && convfile[z + 6] == 110 && convfile[z + 7] == 32
                        && (convfile[z + 8] == 65 || convfile[z + 8] == 66 || convfile[z + 8] == 67 || convfile[z + 8] == 68)) {
                    partsFound = true;
                }
            }
            if (!partsFound) return 90;      
            
            // Select file and filename where new style is saved
            JFileChooser openmidi2 = new JFileChooser("");
            openmidi2.setSelectedFile (new File("NewStyle.sty"));
            openmidi2.setDialogTitle (Text.getText(CasmEditor.lang, 5));
            if (openmidi2.showSaveDialog(new JFrame()) != JFileChooser.APPROVE_OPTION) {
                // cancelled
                return 22;
            }
            
            // Write combined style to file
            File styleout = new File(openmidi2.getCurrentDirectory() + sep + openmidi2.getSelectedFile().getName()); 

            // Overwrites a file that already exists at that path.
            FileOutputStream fileout = new FileOutputStream(styleout);
            fileout.write(convfile, 0, convfile.length);
            fileout.write(casm1data, 0, casm1data.length);
            fileout.close();
            fileout = null;
            return 91;
            
        } catch(Exception ignore){}
        
        return 26; // Error
    }
    
    /**
     * Fixed chunk appended after the converted MIDI data. Its embedded length bytes must match the
     * array size if it is edited.
     */
    static byte[] casm1data = {67, 65, 83, 77, 0, 0, 1, -55, 67, 83, 69, 71, 0, 0 , 1, -63, 83, 100, 101, 99, 0, 0, 0, -95, 77, 97, 105, 110,
        32, 65, 44, 77, 97, 105, 110, 32, 66, 44, 77, 97, 105, 110, 32, 67, 44, 77, 97, 105, 110, 32, 68, 44, 70, 105, 108, 108, 32,
        73, 110, 32, 65, 65, 44, 70, 105, 108, 108, 32, 73, 110, 32, 66, 66, 44, 70, 105, 108, 108, 32, 73, 110, 32, 67, 67, 44, 
        70, 105, 108, 108, 32, 73, 110, 32, 68, 68, 44, 70, 105, 108, 108, 32, 73, 110, 32, 65, 66, 44, 70, 105, 108, 108, 32, 73, 
        110, 32, 66, 65, 44, 73, 110, 116, 114, 111, 32, 65, 44, 73, 110, 116, 114, 111, 32, 66, 44, 73, 110, 116, 114, 111, 32, 67,
        44, 73, 110, 116, 114, 111, 32, 68, 44, 69, 110, 100, 105, 110, 103, 32, 65, 44, 69, 110, 100, 105, 110, 103, 32, 66, 44, 69,
        110, 100, 105, 110, 103, 32, 67, 44, 69, 110, 100, 105, 110, 103, 32, 68, 67, 116, 97, 98, 0, 0, 0, 27, 8, 48, 57, 82, 104, 
        121, 83, 117, 98, 8, 1, 15, -1, 7, -1, -1, -1, -1, 0, 0, 1, 0, 7, 0, 127, 1, 0, 67, 116, 97, 98, 0 ,0, 0, 27, 9, 49, 48, 82, 
        104, 121, 77, 97, 105, 9, 1, 15, -1, 7, -1, -1, -1, -1, 0, 0, 1, 0, 7, 0, 127, 1, 0, 67, 116, 97, 98, 0, 0, 0, 27, 10, 49, 49,
        66, 97, 115, 115, 32, 32, 10, 1, 15, -1, 3, -1, -1, -1, -1, 0, 0, 0, 1, 3, 28, 127, 4, 0, 67, 116, 97, 98, 0, 0, 0, 27, 11, 
        49, 50, 67, 104, 111, 114, 100, 49, 11, 1, 15, -1, 3, -1, -1, -1, -1, 0, 2, 0, 2, 7, 0, 127, 1, 0, 67, 116, 97, 98, 0, 0, 0,
        27, 12, 49, 51, 67, 104, 111, 114, 100, 50, 12, 1, 15, -1, 3, -1, -1, -1, -1, 0, 2, 0, 2, 7, 0, 127, 1, 0, 67, 116, 97, 98, 
        0, 0, 0, 27, 13, 49, 52, 80, 97, 100, 32, 32, 32, 13, 1, 15, -1, 3, -1, -1, -1, -1, 0, 2, 0, 1, 7, 0, 127, 1, 0, 67, 116, 97,
        98, 0, 0, 0, 27, 14, 49, 53, 80, 104, 114, 97, 115, 49, 14, 1, 15, -1, 3, -1, -1, -1, -1, 0, 2, 0, 1, 7, 0, 127, 1, 0, 67,
        116, 97, 98, 0, 0, 0, 27, 15, 49, 54, 80, 104, 114, 97, 115, 50, 15, 1, 15, -1, 3, -1, -1, -1, -1, 0, 2, 0, 1, 7, 0, 127, 1, 0};
    
}
