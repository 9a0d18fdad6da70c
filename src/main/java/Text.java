/**
 * Holds the program's user-interface strings in three languages and hands them out by language
 * name and numeric index. setText fills one shared static table with one row per language, in the
 * order of the languages array, and one column per message. getText finds the row for a language
 * name and returns the entry at the given column. setText must run before getText, because every
 * slot is null until then. Several entries are built by concatenating earlier entries and the
 * platform line separator, so the order of assignments inside setText matters.
 */
public class Text {
   /**
    * The position of a name in this array is the row of txt that holds that language, so English
    * is row 0, Deutsch row 1 and Dansk row 2. getText compares names with equals, so a caller must
    * pass the exact spelling and case: "dansk" is not found and gets English.
    */
   static String[] languages = {"English","Deutsch","Dansk"};
   /**
    * This is read once when the class is initialised, so it is set before setText can use it. The
    * multi-line help texts put it between their lines, so each line break uses the host platform's
    * separator, for example "\r\n" on Windows and "\n" on most others.
    */
   static String sep = System.getProperty("line.separator");

   /**
    * The first size must equal languages.length, because getText uses the matched position as the
    * row. The second size must exceed the highest index setText assigns, currently 91. A new text
    * at index 92 needs 93 here, or setText throws ArrayIndexOutOfBoundsException. Slots hold null
    * until setText runs.
    */
   static String[][] txt = new String[3][92];  // Number of texts!!!

    // Get Text //
    public static String getText(String language, int i) {
           // The loop below overwrites this initial value. The English fallback actually comes
           // from the check after the loop.
           int n = 0; // English by default
           // Linear search over the names, where break leaves n at the matching row; for example
           // "Deutsch" stops with n = 1. A null language throws NullPointerException at the equals
           // call.
           for (n=0; n < languages.length; n++)
                 if (language.equals(languages[n]))
                      break;
           // n equals the length only when no name matched. For example "French" runs n up to 3,
           // so the row is reset to 0 and English text is returned instead of indexing past the
           // table.
           if (n == languages.length)
                 n = 0;
           // The index is not range-checked, so i below 0 or above 91 throws
           // ArrayIndexOutOfBoundsException. Before setText has run, the result is null for every
           // index.
           return(txt[n][i]);
    }

   // Fill the text arrays
    public static void setText() {

      // Default Text is English in [0]
      txt[0][0] = "";
      // Like English, the German and Danish rows start with an empty entry at index 0, so a lookup
      // of 0 yields "" rather than null once setText has run. Each index from here on is set in
      // all three rows, so no row is left with a null slot.
      txt[1][0] = "";
      txt[2][0] = "";
      txt[0][1] = "Close and restart the program.";
      txt[1][1] = "Program beenden und neustarten.";
      txt[2][1] = "Luk og genstart programmet.";
      txt[0][2] = "File";
      txt[1][2] = "Datei";
      txt[2][2] = "Filer";
      // Text that is identical in every language is still stored in each row, because getText
      // reads only the row of the chosen language and has no per-entry fallback to English.
      txt[0][3] = "CASM Editor";
      txt[1][3] = "CASM Editor";
      txt[2][3] = "CASM Editor";
      txt[0][4] = "Open Style File";
      txt[1][4] = "Style-Datei öffnen";
      txt[2][4] = "Åbn Style-fil";
      txt[0][5] = "Save Style File";
      txt[1][5] = "Style-Datei speichern";
      txt[2][5] = "Gem style-fil";
      txt[0][6] = "Exit";
      txt[1][6] = "Beenden";
      txt[2][6] = "Afslut";
      txt[0][7] = "Options";
      txt[1][7] = "Einstellungen";
      txt[2][7] = "Indstillinger";
      txt[0][8] = "Default CASM Settings";
      txt[1][8] = "Default CASM Einstellungen";
      txt[2][8] = "CASM Standardindstillinger";
      txt[0][9] = "Setup";
      txt[1][9] = "Setup";
      txt[2][9] = "Setup";
      txt[0][10] = "Help";
      txt[1][10] = "Hilfe";
      txt[2][10] = "Hjælp";
      txt[0][11] = "About";
      txt[1][11] = "Info";
      txt[2][11] = "Om";
      txt[0][12] = "Registration";
      txt[1][12] = "Registration";
      txt[2][12] = "Registrering";
      // These three entries are padded with trailing spaces to the same width of 19 characters.
      // Index 84 reuses the entry of its own row as its first line, so the padding carries into
      // that help text.
      txt[0][13] = "Voice in File      ";
      txt[1][13] = "Voice der Datei    ";
      txt[2][13] = "Instrument i fil   ";
      txt[0][14] = "Not grouped";
      txt[1][14] = "Nicht gruppiert";
      txt[2][14] = "Ikke-grupperet";
      txt[0][15] = "Move Parts";
      txt[1][15] = "Parts verschieben";
      txt[2][15] = "Flyt Parter";
      // The trailing space on this entry stays wherever it is concatenated. In the help texts at
      // indices 58 and 87 it appears just before a line separator.
      txt[0][16] = "Part Collection ";
      txt[1][16] = "Parts Kollektion ";
      txt[2][16] = "Part-samling ";
      txt[0][17] = "Collection Control";
      txt[1][17] = "Kollektionskontrolle";
      txt[2][17] = "Samlingskontrol";
      txt[0][18] = "Information";
      txt[1][18] = "Information";
      txt[2][18] = "Information";
      txt[0][19] = "Add >";
      txt[1][19] = "Hinzufügen >";
      txt[2][19] = "Tilføj >";
      txt[0][20] = "< Remove";
      txt[1][20] = "< Löschen";
      txt[2][20] = "< Fjern";
      txt[0][21] = "New Collection";
      txt[1][21] = "Neue Kollektion";
      txt[2][21] = "Ny samling";
      txt[0][22] = "Error while writing to file.";
      txt[1][22] = "Fehler beim Schreiben zur Datei.";
      txt[2][22] = "Fejl ved skrivning til fil.";
      txt[0][23] = "Not a Style file.";
      txt[1][23] = "Keine Style-Datei";
      txt[2][23] = "Ikke en Style-fil";
      txt[0][24] = "MIDI file is format 1. Save as format 0 in sequencer software.";
      txt[1][24] = "Die MIDI-Datei hat das Format 1. Sie muss mit Sequenzer-Software ins Format 0 gewandelt werden.";
      txt[2][24] = "MIDI-fil er format 1. Gem som format 0 i sequencer-software.";
      // The escaped quotes put literal double quotes around the marker names in the shown message.
      txt[0][25] = "Part Markers and/or markers \"SFF1\" and/or \"SInt\" not found. Set Markers in sequencer software.";
      txt[1][25] = "Die Part-Marker bzw. Marker \"SFF1\" bzw. \"SInt\" sind nicht vorhanden. Sie müssen mit Sequenzer-Software eingetragen werden.";
      txt[2][25] = "Part Markere og/eller marker \"SFF1\" og/eller \"SInt\" ikke fundet. Sæt Markere i sequencer software.";
      txt[0][26] = "Error: No file opened or file reading interrupted.";
      txt[1][26] = "Fehler: Datei konnte nicht geöffnet werden oder der Vorgang wurde abgebrochen.";
      txt[2][26] = "Fejl: Ingen fil blev valgt eller læsning afbrudt.";
      txt[0][27] = "Yes";
      txt[1][27] = "Ja";
      txt[2][27] = "Ja";
      txt[0][28] = "No";
      txt[1][28] = "Nein";
      txt[2][28] = "Nej";
      txt[0][29] = "Close";
      txt[1][29] = "Schließen";
      txt[2][29] = "Luk";
      txt[0][30] = "Chord Mute Settings";
      txt[1][30] = "Akkord Stumm-Einstellungen";
      txt[2][30] = "Akkord mute-indstillinger";
      txt[0][31] = "Clear All";
      txt[1][31] = "Alle löschen";
      txt[2][31] = "Ryd alle";
      txt[0][32] = "Set All";
      txt[1][32] = "Alle setzen";
      txt[2][32] = "Sæt alle";
      txt[0][33] = "Clear Maj";
      txt[1][33] = "Maj löschen";
      txt[2][33] = "Ryd dur";
      txt[0][34] = "Set Maj";
      txt[1][34] = "Maj setzen";
      txt[2][34] = "Sæt dur";
      txt[0][35] = "Clear min";
      txt[1][35] = "min löschen";
      txt[2][35] = "Ryd mol";
      txt[0][36] = "Set min";
      txt[1][36] = "min setzen";
      txt[2][36] = "Sæt mol";
      txt[0][37] = "Clear 7th";
      txt[1][37] = "7th löschen";
      txt[2][37] = "Ryd 7'ere";
      txt[0][38] = "Set 7th";
      txt[1][38] = "7th setzen";
      txt[2][38] = "Sæt 7'ere";
      txt[0][39] = "Note Mute Settings";
      txt[1][39] = "Note Stumm-Einstellungen";
      txt[2][39] = "Node mute-indstillinger";
      txt[0][40] = "Define User Defaults";
      txt[1][40] = "Benutzer Defaults definieren";
      txt[2][40] = "Definer brugerstandard";
      txt[0][41] = "Choose Factory Settings";
      txt[1][41] = "Standard Einstellung wählen";
      txt[2][41] = "Vælg programstandard";
      txt[0][42] = "Save with MDB";
      txt[1][42] = "Mit MDB speichen";
      txt[2][42] = "Gem med MDB";
      txt[0][43] = "Keyboard Model";
      txt[1][43] = "Keyboard Modell";
      txt[2][43] = "Keyboard-model";
      txt[0][44] = "Save with OTS";
      txt[1][44] = "Mit OTS speichen";
      txt[2][44] = "Gem med OTS";
      txt[0][45] = "Copy CASM settings from";
      txt[1][45] = "CASM-Einstellungen kopieren von";
      txt[2][45] = "Kopiér CASM indstillinger fra";
      // This entry is built from index 21 of the same row, which must already be assigned at this
      // point; otherwise the concatenation would insert the text "null". English gives "to the New
      // Collection ?". The value is fixed when this line runs, so a later change to index 21 does
      // not carry over.
      txt[0][46] = "to the "+txt[0][21]+" ?";
      txt[1][46] = "nach "+txt[1][21]+" ?";
      txt[2][46] = "til "+txt[2][21]+" ?";
      txt[0][47] = "Copy Settings";
      txt[1][47] = "Einstellungen kopieren";
      txt[2][47] = "Kopiér Indstillinger";
      txt[0][48] = "Next >";
      txt[1][48] = "Nächste >";
      txt[2][48] = "Næste >";
      txt[0][49] = "< Previous";
      txt[1][49] = "< Vorig";
      txt[2][49] = "< Foregående";
      txt[0][50] = "The Program is ready.";
      txt[1][50] = "Das Programm ist bereit.";
      txt[2][50] = "Programmet er klar.";
      txt[0][51] = "This program is not able to handle SFF2 format styles.";
      txt[1][51] = "Dieses Programm ist nicht in der Lage SFF2 Format Styles zu behandeln.";
      txt[2][51] = "Dette program kan ikke behandle SFF2 format styles.";
      txt[0][52] = "Ready to create a new CASM section.";
      txt[1][52] = "Bereit zum Erzeugen eine neue CASM Sektion.";
      txt[2][52] = "Klar til at fremstille en ny CASM-sektion.";
      txt[0][53] = "Ready to modify existing CASM section.";
      txt[1][53] = "Bereit zum Ändern einer vorhandenen CASM Sektion.";
      txt[2][53] = "Klar til at ændre eksisterende CASM-sektion.";
      txt[0][54] = "Not a valid Style File";
      txt[1][54] = "Dies ist keine gültige Style Datei";
      txt[2][54] = "Dette er ikke en gyldig Style-fil";
      // Combines indices 2 and 4 into a menu path, so both must be set earlier. English yields:
      // Select menu "File | Open Style File" to open a Style file.
      txt[0][55] = "Select menu \""+txt[0][2]+" | "+txt[0][4]+"\" to open a Style file.";
      txt[1][55] = "Menu auswählen \""+txt[1][2]+" | "+txt[1][4]+"\" zum Öffnen einer Style-Datei.";
      txt[2][55] = "Vælg menu \""+txt[2][2]+" | "+txt[2][4]+"\" for at åbne en Style-fil.";
      txt[0][56] = "Close the window to continue operation.";
      txt[1][56] = "Um fortzusetzen schließen sie das Fenster.";
      txt[2][56] = "Luk vinduet for at fortsætte.";
      txt[0][57] = "Save Style File As";
      txt[1][57] = "Style-Datei speichern unter";
      txt[2][57] = "Gem style-fil som";
      // Five instruction lines joined by sep, with no separator after the last line. They draw on
      // indices 21, 14 and 16, so the first English line reads "Add a New Collection if the Not
      // grouped list holds any parts.". The second line ends with the trailing space of index 16
      // just before the separator.
      txt[0][58] = "Add a "+txt[0][21]+" if the "+txt[0][14]+" list holds any parts."+sep+
                   "Define parts in the various "+txt[0][16]+sep+
                   "Select Destination Channel for each active file channel."+sep+
                   "Set the CASM parameters in all active channels in all "+txt[0][16]+sep+
                   "Save the Style File.";
      // The German and Danish versions repeat the five-line layout with their own row's entries
      // 21, 14 and 16. Each row's help text therefore names the labels that the same language
      // shows elsewhere.
      txt[1][58] = "Wähle "+txt[1][21]+", wenn die Liste "+txt[1][14]+" Parts enthält."+sep+
                   "Definiere Parts in den verschiedenen "+txt[1][16]+sep+
                   "Wähle für jeden aktiven Datei-Kanal einen Ziel-Kanal."+sep+
                   "Setze CASM-Parameter für alle aktivem Kanäle aller "+txt[1][16]+sep+
                   "Style-Datei speichern.";
      txt[2][58] = "Tilføj en "+txt[2][21]+" hvis listen "+txt[2][14]+" indeholder parter."+sep+
                   "Definer parter i de forskellige "+txt[2][16]+sep+
                   "Sæt Destination Channel for hver aktiv fil-kanal."+sep+
                   "Sæt CASM parametre i alle aktive kanaler i alle "+txt[2][16]+sep+
                   "Gem style-filen.";
      txt[0][59] = "Select chords which when played makes the channel sound.";
      txt[1][59] = "Akkorde auswählen, die beim Abspielen dem Sound des Kanals bilden.";
      txt[2][59] = "Vælg akkorder, der når de spilles, får kanalen til at spille.";
      txt[0][60] = "Select notes which when played makes the channel sound.";
      txt[1][60] = "Noten auswählen, die die beim Abspielen dem Sound des Kanals bilden.";
      txt[2][60] = "Vælg noder, der når de spilles, får kanalen til at spille.";
      txt[0][61] = "Style Not Saved. Save Now ?";
      txt[1][61] = "Style nicht gespeichert. Speichen ?";
      txt[2][61] = "Style ikke gemt. Gem nu?";
      txt[0][62] = "Style Not Saved";
      txt[1][62] = "Style nicht gespeichert";
      txt[2][62] = "Style ikke gemt";
      txt[0][63] = "Save MIDI File as Style File";
      txt[1][63] = "MIDI Datei als Style Datei speichern";
      txt[2][63] = "Gem MIDI-fil som Style-fil";
      txt[0][64] = "Open MIDI File";
      txt[1][64] = "MIDI-Datei öffnen";
      txt[2][64] = "Åbn MIDI-fil";
      txt[0][65] = "Apply to Style";
      txt[1][65] = "Übernehmen zu Stil";
      txt[2][65] = "Overfør til Style";
      txt[0][66] = "Add default CASM to MIDI File";
      txt[1][66] = "Standard CASM in MIDI Datei zufügen";
      txt[2][66] = "Tilføj default CASM til MIDI-fil";
      txt[0][67] = "Check for new Version";
      txt[1][67] = "Neue Version?";
      txt[2][67] = "Check for ny version";
      txt[0][68] = "Online Help";
      txt[1][68] = "Online Hilfe";
      txt[2][68] = "Online Hjælp";
      txt[0][69] = "Consult your keyboard manual or the CASM Editor web site for details.";
      txt[1][69] = "Schauen sie für Details in ihr Keyboard-Handbuch oder in die Webseite des CASM Editors.";
      txt[2][69] = "Læs din keyboardmanual eller CASM Editor's web site for detaljer.";
      // Help texts from here on put a short label on the first line, then sep, then the
      // explanation. This one has three lines, the label and two sentences.
      txt[0][70] = "Destination Channel"+sep+
                   "This setting determines which style channel the input file channel will be redirected to."+sep+
                   "This setting must be done before any other settings can be made.";
      txt[1][70] = "Ziel-Kanal"+sep+
                   "Diese Einstellung legt fest, auf welchen Style-Kanal der Quell-Datei Kanal abgebildet wird."+sep+
                   "Führen sie diese Einstellung als allererste durch.";
      txt[2][70] = "Destination Channel"+sep+
                   "Indstillingen bestemmer hviken style-kanal input fil-kanalen vil blive dirigeret til."+sep+
                   "Denne indstilling skal foretages for at aktivere de øvrige indstillinger.";
      // Indices 71 and 72 share one explanation and differ only in the label line, and indices 73
      // and 74 do the same. A change to the wording needs making in both entries of each pair, in
      // every row.
      txt[0][71] = "Chord Root"+sep+"This settings determine the original key of the source pattern. The default is CM7 (the source root is \"C\" and the source chord type is \"M7\").";
      txt[1][71] = "Chord Root"+sep+"Diese Einstellung legt die Tonart des Quell-Pattern fest. Voreinstellung CM7 (die Quell-Root ist \"C\" und der Akkord-Typ ist \"M7\").";
      txt[2][71] = "Chord Root"+sep+"Denne indstilling bestemmer tonearten i kildefilen. Standard er CMaj7 (kildes toneart er \"C\" og kildens akkordtype er \"Maj7\").";
      txt[0][72] = "Chord Type"+sep+"This settings determine the original key of the source pattern. The default is CM7 (the source root is \"C\" and the source chord type is \"M7\").";
      txt[1][72] = "Chord Type"+sep+"Diese Einstellung legt die Tonart des Quell-Pattern fest. Voreinstellung CM7 (die Quell-Root ist \"C\" und der Akkord-Typ ist \"M7\").";
      txt[2][72] = "Chord Type"+sep+"Denne indstilling bestemmer tonearten i kildefilen. Standard er CMaj7 (kildes toneart er \"C\" og kildens akkordtype er \"Maj7\").";
      txt[0][73] = "Low Limit"+sep+"NOTE LIMIT LOW and HIGH specify the low and high note limits for all notes in the specified part. Notes outside this range are transposed to the nearest octave within the range.";
      txt[1][73] = "Low Limit"+sep+"NOTE LIMIT LOW und HIGH legen den Notenbereich (tiefste und höchste Note) in dem gewählten Part fest. Noten außerhalb des Bereichs werden auf die nächste Oktave des Bereichs transponiert.";
      txt[2][73] = "Low Limit"+sep+"Note Limit Low og High fastlægger den laveste og den højeste node i denne kanal. Noder udenfor dette interval transponeres til den nærmeste oktav indenfor intervallet.";
      txt[0][74] = "High Limit"+sep+"NOTE LIMIT LOW and HIGH specify the low and high note limits for all notes in the specified part. Notes outside this range are transposed to the nearest octave within the range.";
      txt[1][74] = "High Limit"+sep+"NOTE LIMIT LOW und HIGH legen den Notenbereich (tiefste und höchste Note) in dem gewählten Part fest. Noten außerhalb des Bereichs werden auf die nächste Oktave des Bereichs transponiert.";
      txt[2][74] = "High Limit"+sep+"Note Limit Low og High fastlægger den laveste og den højeste node i denne kanal. Noder udenfor dette interval transponeres til den nærmeste oktav indenfor intervallet.";
      txt[0][75] = "High Key"+sep+"HIGH KEY specify the upper root limit. Chords with a root higher than the specified limit will be played in the octave immediately below the high-key limit.";
      txt[1][75] = "High Key"+sep+"Hiermit wird die höchste Note der Notentransponierung für den Akkordgrundton (Root) festgelegt. Akkorde mit einer höheren Root werden in den Bereich unterhalb der High-Key Grenze transponiert.";
      txt[2][75] = "High Key"+sep+"High Key fastægger den øvre akkord-rodnode-grænse. Akkorder med højere rodnode end den fastlate grænse vil blive spillet i oktaven lige under grænsen.";
      txt[0][76] = "Note Transposition Rule"+sep+"NTR specify the transposition rule to be used by the transposition table.";
      txt[1][76] = "Note Transposition Rule"+sep+"Mit NTR wird die relative Position der Quellnote im Akkord festgelegt.";
      txt[2][76] = "Note Transposition Rule"+sep+"NTR fastlægger transponeringsreglen for transponeringstabellen.";
      txt[0][77] = "Note Transposition Table"+sep+"NTT specify the note transposition table to be used for source pattern transposition.";
      txt[1][77] = "Note Transposition Table"+sep+"NTT legt die Notentransponiertabelle für das Quell-Pattern fest.";
      txt[2][77] = "Note Transposition Table"+sep+"NTT fastlægger transponeringstabellen til brug for transponering af kildefilens mønster.";
      txt[0][78] = "Retrigger Rule"+sep+"RTR specify how notes held through chord changes will be handled.";
      txt[1][78] = "Retrigger Rule"+sep+"RTR legt fest, wie die Notenwiedergabe bei einem Akkordwechsel durchgeführt wird.";
      txt[2][78] = "Retrigger Rule"+sep+"RTR fastlægger hvordan \"holdte\" toner håndteres ved akkordændringer.";
      // Indices 79 and 80 have three lines each: the label, a click instruction and the effect of
      // the setting.
      txt[0][79] = "Note Mute"+sep+"Click the button to set."+sep+"The channel will sound if any of the selected notes are played.";
      txt[1][79] = "Note Mute"+sep+"Zum Stummschalten auf die Taste klicken."+sep+"Der Kanal erklingt, wenn eine der ausgewählten Noten gespielt wird.";
      txt[2][79] = "Note Mute"+sep+"Klik knappen for at sætte."+sep+"Kanalen vil spille hvis en af de valgte noder spilles.";
      txt[0][80] = "Chord Mute"+sep+"Click the button to set."+sep+"The channel will sound if any of the selected chords are played.";
      txt[1][80] = "Chord Mute"+sep+"Zum Stummschalten auf die Taste klicken."+sep+"Der Kanal erklingt, wenn eine der ausgewählten Akkorde gespielt wird.";
      txt[2][80] = "Chord Mute"+sep+"Klik knappen for at sætte."+sep+"Kanalen vil spille hvis en af de valgte akkorder spilles.";
      txt[0][81] = "Bass On"+sep+"Setting this will turn \"Bass On\" (Tyros only).";
      txt[1][81] = "Bass On"+sep+"\"Bass On\" einstellen (nur für Tyros).";
      txt[2][81] = "Bass On"+sep+"Vil sætte \"Bass On\" (kun Tyros).";
      txt[0][82] = "Auto Start"+sep+"Setting this will make the channel start automatically.";
      txt[1][82] = "Auto Start"+sep+"Damit wird erreicht, dass der Kanal automatisch gestartet wird.";
      txt[2][82] = "Auto Start"+sep+"Vil sætte kanalen til automatisk start.";
      txt[0][83] = "Editable"+sep+"Setting this will make the channel editable at your keyboard.";
      txt[1][83] = "Editable"+sep+"Damit wird erreicht, dass der Kanal am Keyboard editiert werden kann.";
      txt[2][83] = "Editable"+sep+"Vil gøre det muligt at ændre kanalen på keyboardet.";
      // Indices 84 to 88 take their first line from indices 13 to 17 of the same row, so those
      // entries must be assigned earlier. Here the label keeps the 19-character padding of index
      // 13.
      txt[0][84] = txt[0][13]+sep+"The voices used in the file will be shown in this column.";
      txt[1][84] = txt[1][13]+sep+"In dieser Spalte werden die in der Datei verwendeten Voices dargestellt.";
      txt[2][84] = txt[2][13]+sep+"Instrumentnavne for de benyttede kanaler vises her.";
      txt[0][85] = txt[0][14]+sep+"The available style parts will be shown in this list.";
      txt[1][85] = txt[1][14]+sep+"Diese Liste enthält die verfügbaren Style-Parts.";
      txt[2][85] = txt[2][14]+sep+"Style-parter, der kan bruges, vises i denne liste.";
      // English gives "Move Parts", then the separator, then the sentence. The German and Danish
      // rows label with their own index 15.
      txt[0][86] = txt[0][15]+sep+"Style parts can be added to a Part Collection - or removed from a Part Collection";
      txt[1][86] = txt[1][15]+sep+"Style-Parts können zu den Parts Kollektionen hinzugefügt oder entfernt werden.";
      txt[2][86] = txt[2][15]+sep+"Style-parter kan tilføjes til en Part-samling - eller fjernes fra et Part-samling.";
      // The label comes from index 16, so the first line ends with its trailing space. Three lines
      // follow in all: the label and two sentences.
      txt[0][87] = txt[0][16]+sep+"Style Parts in the current Part Collection will be shown in this list."+sep+"These style parts will get equal CASM parameter settings.";
      txt[1][87] = txt[1][16]+sep+"Diese Liste zeigt die Style-Parts des aktuellen Parts Kollektion an."+sep+"Diese Style-Parts entsprechen den CASM-Parametereinstellungen.";
      txt[2][87] = txt[2][16]+sep+"Style-parter i den aktive Part-samling vises i denne liste."+sep+"Disse style-parter vil få den samme indstilling af CASM-parametre.";
      // Uses index 17 as the label and index 14 inside the sentence. The English second line reads
      // "A new Part collection can be created if the Not grouped list is not empty.".
      txt[0][88] = txt[0][17]+sep+"A new Part collection can be created if the "+txt[0][14]+" list is not empty."+sep+"Clicking the \"<\" or the \">\" Button will scroll through the Part Collections.";
      txt[1][88] = txt[1][17]+sep+"Eine neue Parts Kollektionen können erzeugt werden, wenn die Liste "+txt[1][14]+" nicht leer ist."+sep+"Beim Klicken auf \"<\" oder \">\" wird durch die Kollektionen gescrollt.";
      txt[2][88] = txt[2][17]+sep+"En ny part-samling kan oprettes hvis "+txt[2][14]+" listen ikke er tom."+sep+"Klik på \"<\" eller \">\" knappen vil bladre gennem Part-samlingerne.";
      txt[0][89] = "Not a valid MIDI File";
      txt[1][89] = "Dies ist keine gültige MIDI Datei";
      txt[2][89] = "Dette er ikke en gyldig MIDI-fil";
      txt[0][90] = "No Main part Marker found in MIDI file";
      txt[1][90] = "Kein Main Part Marker in MIDI-Datei gefunden";
      txt[2][90] = "Ingen Main part Marker fundet i MIDI-fil";
      // Index 91 is the last slot the table has room for. Any text added after it needs the second
      // array size raised first.
      txt[0][91] = "CASM added. Now open style file to edit CASM data";
      txt[1][91] = "CASM aufgenommen. Jetzt offenen Style Datei die CASM Data zu bearbeiten";
      txt[2][91] = "CASM tilføjet. Åbn style-fil for at editere CASM data";

    }
}
