/**
 * Keyboard models, style file endings and voice names.
 * The voice table below is a stand-in for the keyboard's own voice list, which is not available
 * here: bank MSB 0 gives the General MIDI names, MSB 127 and 126 the XG drum and SFX kits, and
 * any other bank is shown by its numbers as "MSB/LSB/program".
 */
public class XG {

	static String[] models = {"Tyros"};

	static String[] validExtensions = {"sty", "prs", "pcs", "bcs", "sst"};

	private static String[] gm = {
	"Acoustic Grand Piano","Bright Acoustic Piano","Electric Grand Piano","Honky-tonk Piano",
	"Electric Piano 1","Electric Piano 2","Harpsichord","Clavi",
	"Celesta","Glockenspiel","Music Box","Vibraphone","Marimba","Xylophone","Tubular Bells","Dulcimer",
	"Drawbar Organ","Percussive Organ","Rock Organ","Church Organ","Reed Organ","Accordion","Harmonica","Tango Accordion",
	"Acoustic Guitar (nylon)","Acoustic Guitar (steel)","Electric Guitar (jazz)","Electric Guitar (clean)",
	"Electric Guitar (muted)","Overdriven Guitar","Distortion Guitar","Guitar harmonics",
	"Acoustic Bass","Electric Bass (finger)","Electric Bass (pick)","Fretless Bass",
	"Slap Bass 1","Slap Bass 2","Synth Bass 1","Synth Bass 2",
	"Violin","Viola","Cello","Contrabass","Tremolo Strings","Pizzicato Strings","Orchestral Harp","Timpani",
	"String Ensemble 1","String Ensemble 2","SynthStrings 1","SynthStrings 2","Choir Aahs","Voice Oohs","Synth Voice","Orchestra Hit",
	"Trumpet","Trombone","Tuba","Muted Trumpet","French Horn","Brass Section","SynthBrass 1","SynthBrass 2",
	"Soprano Sax","Alto Sax","Tenor Sax","Baritone Sax","Oboe","English Horn","Bassoon","Clarinet",
	"Piccolo","Flute","Recorder","Pan Flute","Blown Bottle","Shakuhachi","Whistle","Ocarina",
	"Lead 1 (square)","Lead 2 (sawtooth)","Lead 3 (calliope)","Lead 4 (chiff)",
	"Lead 5 (charang)","Lead 6 (voice)","Lead 7 (fifths)","Lead 8 (bass + lead)",
	"Pad 1 (new age)","Pad 2 (warm)","Pad 3 (polysynth)","Pad 4 (choir)",
	"Pad 5 (bowed)","Pad 6 (metallic)","Pad 7 (halo)","Pad 8 (sweep)",
	"FX 1 (rain)","FX 2 (soundtrack)","FX 3 (crystal)","FX 4 (atmosphere)",
	"FX 5 (brightness)","FX 6 (goblins)","FX 7 (echoes)","FX 8 (sci-fi)",
	"Sitar","Banjo","Shamisen","Koto","Kalimba","Bag pipe","Fiddle","Shanai",
	"Tinkle Bell","Agogo","Steel Drums","Woodblock","Taiko Drum","Melodic Tom","Synth Drum","Reverse Cymbal",
	"Guitar Fret Noise","Breath Noise","Seashore","Bird Tweet","Telephone Ring","Helicopter","Applause","Gunshot"};

	/**
	 * Name of the voice chosen by bank MSB, program number 0-127 and bank LSB on the given model.
	 */
	public static String getVoice(String model, int msb, int program, int lsb) {
		if (msb == 0) return gm[program];
		if (msb == 127) {
			if (program == 0) return "Standard Kit";
			if (program == 1) return "Standard Kit 2";
			if (program == 8) return "Room Kit";
			if (program == 16) return "Rock Kit";
			if (program == 24) return "Electro Kit";
			if (program == 25) return "Analog Kit";
			if (program == 32) return "Jazz Kit";
			if (program == 40) return "Brush Kit";
			if (program == 48) return "Classic Kit";
			return "Drum Kit";
		}
		if (msb == 126) {
			if (program == 0) return "SFX Kit 1";
			if (program == 1) return "SFX Kit 2";
			return "SFX Kit";
		}
		return msb + "/" + lsb + "/" + (program + 1);
	}
}
