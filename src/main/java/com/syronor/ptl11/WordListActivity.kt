/*
 * Shows one vocabulary category as a vertical list of rows, each with English, Korean and Arabic
 * text and one button per language that plays a clip, next to a YouTube video picked for that
 * category. onCreate reads the "mode" extra, fills a Word list, sets the title, the explanation
 * text and youtubeid, hands the list to RvAdapter and only then starts player initialization.
 * onInitializationSuccess later loads whichever youtubeid onCreate left. All three buttons in
 * every row, plus onStop and onBackPressed, work on the one shared mediaPlayer variable, which
 * each click stops, releases and replaces, so at most one clip from this screen plays at a time.
 */
package com.syronor.ptl11

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView

import java.util.ArrayList

class WordListActivity : YouTubeBaseActivity(), YouTubePlayer.OnInitializedListener {
    /**
     * Default video id, kept only when mode matches none of the four menus, because every branch
     * in onCreate overwrites it before initialize is called.
     */
    var youtubeid = "uAogz_GWI6M"
    /**
     * Values compared against the "mode" extra. MENU1 is also the fallback when the extra is
     * absent, so a launch without it shows the Number category.
     */
    val MENU1 = 1
    val MENU2 = 2
    val MENU3 = 3
    val MENU4 = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_word_list)

        title = "Play Three Language"
        // Example: an extra of 3 selects the Verb branch with 11 rows. A value outside 1 to 4
        // matches no branch, leaving an empty list, the title "Play Three Language", the
        // explanation text as the layout sets it and the default video.
        val mode = intent.getIntExtra("mode", MENU1)

        val rv = findViewById<RecyclerView>(R.id.recyclerView)
        // Vertical and not reversed, so rows appear in the order the branch added them.
        rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Filled once by the chosen branch and never changed afterwards, which keeps the positions
        // captured in RvAdapter's click listeners valid.
        val wordList = ArrayList<Word>()

        // Each branch sets the same four things: title, video id, Word rows and explanation text.
        // Each Word takes three texts followed by three raw clip ids.
        if (mode == MENU1) {
            title = "Number"
            youtubeid = "WbXeQaO_CBY"
            wordList.add(Word("One","하나","وَاحِدٌ",R.raw.nume01, R.raw.numk01, R.raw.numa01))
            wordList.add(Word("Two","둘","اِثْنَانِ",R.raw.nume02, R.raw.numk02, R.raw.numa02))
            wordList.add(Word("Three","셋","ثَلَاثَةٌ",R.raw.nume03, R.raw.numk03, R.raw.numa03))
            wordList.add(Word("Four","넷","اَرْبَعَةٌ",R.raw.nume04, R.raw.numk04, R.raw.numa04))
            wordList.add(Word("Five","다섯","خَمْسَةٌ",R.raw.nume05, R.raw.numk05, R.raw.numa05))
            wordList.add(Word("Six","여섯","\u0633\u0650\u062a\u0651\u064e\u0629\u0652",R.raw.nume06, R.raw.numk06, R.raw.numa06))
            wordList.add(Word("Seven","일곱","سَبْعَةٌ",R.raw.nume07, R.raw.numk07, R.raw.numa07))
            wordList.add(Word("Eight","여덟","ثَمَانِيَةْ",R.raw.nume08, R.raw.numk08, R.raw.numa08))
            wordList.add(Word("Nine","아홉","تِسْعَةٌ",R.raw.nume09, R.raw.numk09, R.raw.numa09))
            wordList.add(Word("Ten","열","عَشَرَةٌ",R.raw.nume10, R.raw.numk10, R.raw.numa10))
            val tv_explain = findViewById<TextView>(R.id.youtubeExplain)
            tv_explain.text = getString(R.string.number_text)
        } else if (mode == MENU2) {
            title = "Month & Day of the week"
            youtubeid = "0Y-a--1QIcQ"
            wordList.add(Word("January","일월","يَنَايِرْ",R.raw.mde01, R.raw.mdk01, R.raw.mda01))
            wordList.add(Word("February","이월","فِبْزَايِرْ",R.raw.mde02, R.raw.mdk02, R.raw.mda02))
            wordList.add(Word("March","삼월","مَارِسْ",R.raw.mde03, R.raw.mdk03, R.raw.mda03))
            wordList.add(Word("April","사월","اَبْرِيلْ",R.raw.mde04, R.raw.mdk04, R.raw.mda04))
            wordList.add(Word("May","오월","مَايُوْ",R.raw.mde05, R.raw.mdk05, R.raw.mda05))
            wordList.add(Word("June","유월","يُوْنْيُوْ",R.raw.mde06, R.raw.mdk06, R.raw.mda06))
            wordList.add(Word("July","칠월","يُولْيُوْ",R.raw.mde07, R.raw.mdk07, R.raw.mda07))
            wordList.add(Word("August","팔월","اُغُسْتُسْ",R.raw.mde08, R.raw.mdk08, R.raw.mda08))
            wordList.add(Word("September","구월","سِبْتَمْبَرْ",R.raw.mde09, R.raw.mdk09, R.raw.mda09))
            wordList.add(Word("October","시월","اُوكْتُبَرْ",R.raw.mde10, R.raw.mdk10, R.raw.mda10))
            wordList.add(Word("November","십일월","نُفِيمْبَرْ",R.raw.mde11, R.raw.mdk11, R.raw.mda11))
            wordList.add(Word("December","십이월","دِيْسَمْبَرْ",R.raw.mde12, R.raw.mdk12, R.raw.mda12))

            // Days go into the same list after the months, with clip numbers continuing from 13 to
            // 19, so this category has 19 rows.
            wordList.add(Word("Sunday","일요일","يَوْمُ الآَحَدْ",R.raw.mde13, R.raw.mdk13, R.raw.mda13))
            wordList.add(Word("Monday","월요일","يَوْمُ الاِثْنَيْنِ",R.raw.mde14, R.raw.mdk14, R.raw.mda14))
            wordList.add(Word("Tuesday","화요일","يَوْمُ الثُلَاثَاءِ",R.raw.mde15, R.raw.mdk15, R.raw.mda15))
            wordList.add(Word("Wednesday","수요일","يَوْمُ الآَرْبِعَاءِ",R.raw.mde16, R.raw.mdk16, R.raw.mda16))
            wordList.add(Word("Thursday","목요일","يَوْمُ الخَمِيسْ",R.raw.mde17, R.raw.mdk17, R.raw.mda17))
            wordList.add(Word("Friday","금요일","يَوْمُ الجُمْعَةِ",R.raw.mde18, R.raw.mdk18, R.raw.mda18))
            wordList.add(Word("Saturday","토요일","يَوْمُ السَبْتِ",R.raw.mde19, R.raw.mdk19, R.raw.mda19))

            val tv_explain = findViewById<TextView>(R.id.youtubeExplain)
            tv_explain.text = getString(R.string.monthay_text)
        } else if (mode == MENU3) {
            title = "Verb"
            youtubeid = "sQ3j6RjtPrk"
            wordList.add(Word("wash","씻다","يَغْتَسِلُ",R.raw.ve01, R.raw.vk01, R.raw.va01))
            wordList.add(Word("sleep","자다","يَنَامُ",R.raw.ve02, R.raw.vk02, R.raw.va02))
            wordList.add(Word("drink","마시다","يَشْرَبُ",R.raw.ve03, R.raw.vk03, R.raw.va03))
            wordList.add(Word("go","가다","يَذْهَبُ",R.raw.ve04, R.raw.vk04, R.raw.va04))
            wordList.add(Word("study","공부하다","يَدْرُسُ",R.raw.ve05, R.raw.vk05, R.raw.va05))
            wordList.add(Word("write","쓰다","يَكْتُبُ",R.raw.ve06, R.raw.vk06, R.raw.va06))
            wordList.add(Word("buy","사다","يَبِيعُ",R.raw.ve07, R.raw.vk07, R.raw.va07))
            wordList.add(Word("eat","먹다","يَآْكُلُ",R.raw.ve08, R.raw.vk08, R.raw.va08))
            wordList.add(Word("ride","타다","يَرْكَبُ",R.raw.ve09, R.raw.vk09, R.raw.va09))
            wordList.add(Word("speak","말하다","\u064a\u064e\u062a\u064e\u0643\u064e\u0644\u0651\u064e\u0651\u064e\u0645\u064f",R.raw.ve10, R.raw.vk10, R.raw.va10))
            wordList.add(Word("cook","요리하다","يَطْبُخُ",R.raw.ve11, R.raw.vk11, R.raw.va11))
            val tv_explain = findViewById<TextView>(R.id.youtubeExplain)
            tv_explain.text = getString(R.string.verb_text)
        } else if (mode == MENU4) {
            title = "Conversation"
            youtubeid = "2dKTbYEX1jM"
            wordList.add(Word("Hello.","안녕하세요.", "\u0627\u0644\u0633\u0651\u064e\u0644\u064e\u0627\u0645\u064f \u0639\u064e\u0644\u064e\u064a\u0652\u0643\u064f\u0645\u0650.",R.raw.coe01, R.raw.cok01, R.raw.coa01))
            wordList.add(Word("How much is it?","얼마에요?", "كَمْ سِعْرُ هَذَا؟",R.raw.coe02, R.raw.cok02, R.raw.coa02))
            wordList.add(Word("Thank you.","감사합니다.", "شُكْرًا.",R.raw.coe03, R.raw.cok03, R.raw.coa03))
            wordList.add(Word("Excuse me.","실례합니다.", "\u0627\u0650\u0639\u0652\u0630\u0650\u0631\u0652\u0646\u0650\u064a\u0652 \u0645\u0650\u0646\u0652 \u0641\u064e\u0636\u0652\u0644\u0650\u0643\u0652.",R.raw.coe04, R.raw.cok04, R.raw.coa04))
            wordList.add(Word("I'm sorry.","미안합니다.", "\u0633\u064e\u0627\u0652\u0645\u0650\u062d\u0652\u0626\u0650\u0649\u0652.",R.raw.coe05, R.raw.cok05, R.raw.coa05))
            wordList.add(Word("Wait a monent","잠시만요.", "اِنْتَظَرْ.",R.raw.coe06, R.raw.cok06, R.raw.coa06))
            wordList.add(Word("Give them.","주세요.", "اِعْطِ لَهُمْ.",R.raw.coe07, R.raw.cok07, R.raw.coa07))
            wordList.add(Word("Nice to meet you","반갑습니다.","تَشْرَفْنَا.",R.raw.coe08, R.raw.cok08, R.raw.coa08))
            wordList.add(Word("Goodbye","잘 가.", "\u0648\u064e \u0627\u0650\u0644\u064e\u0649 \u0627\u0644\u0644\u0651\u0650\u0642\u064e\u0627\u0621\u0650. / \u0645\u064e\u0639\u064e \u0627\u0644\u0633\u0651\u064e\u0644\u0627\u064e\u0645\u064e\u0629\u0650.",R.raw.coe09, R.raw.cok09, R.raw.coa09))
            wordList.add(Word("You're welcome.","천만에요.", "عَفْوًا.",R.raw.coe10, R.raw.cok10, R.raw.coa10))
            wordList.add(Word("How do you feel?","기분이 어때요?", "مَاذَا شُعُورُكَ؟",R.raw.coe11, R.raw.cok11, R.raw.coa11))
            wordList.add(Word("What country are you from?","어느 나라에서 왔니?", "\u0645\u0650\u0646\u0652 \u0627\u064e\u064a\u0651\u0650 \u0628\u0650\u0644\u064e\u062f\u064c \u0627\u0652\u064e\u0646\u0652\u062a\u064e\u061f",R.raw.coe12, R.raw.cok12, R.raw.coa12))
            wordList.add(Word("Did you sleep well?","잘 잤어?", "\u0647\u064e\u0644\u0652 \u0646\u0650\u0645\u0652\u062a\u064e \u0644\u064e\u064a\u0652\u0644\u0627\u064c\u061f",R.raw.coe13, R.raw.cok13, R.raw.coa13))
            wordList.add(Word("Good night","잘 자.", "لَيْلًا سَعِيدً.",R.raw.coe14, R.raw.cok14, R.raw.coa14))
            wordList.add(Word("Good morning","좋은아침", "\u0635\u064e\u0628\u064e\u062d\u064e \u0627\u0644\u0652\u062e\u064e\u064a\u0652\u0631\u0650. / \u0636\u064e\u0628\u064e\u062d\u064e \u0627\u0644\u0646\u0651\u064b\u0648\u0631\u0650.",R.raw.coe15, R.raw.cok15, R.raw.coa15))
            val tv_explain = findViewById<TextView>(R.id.youtubeExplain)
            tv_explain.text = getString(R.string.conversation_text)
        }
        // Shows the title chosen by the branch, so the in-layout heading and the Activity title
        // always match.
        val tv_title = findViewById<TextView>(R.id.categoryTitle)
        tv_title.text = title

        // The adapter keeps this list and reads from it on every bind and every click.
        rv.adapter = RvAdapter(wordList)

        val vYoutube = findViewById<YouTubePlayerView>(R.id.viewYoutube)
        // Runs after youtubeid is set, so the success callback loads this category's video.
        vYoutube.initialize("YOUR_YOUTUBE_API_KEY", this)
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // Sets the music stream to its maximum with no flags, so no volume UI appears. The change
        // is device-wide and stays after this screen closes.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(
                AudioManager.STREAM_MUSIC), 0
        )
    }
    /**
     * Stops and releases any clip when the screen leaves view. The cast holds because onCreate
     * always installs an RvAdapter.
     */
    override fun onStop() {
        val recyclerview = findViewById<RecyclerView>(R.id.recyclerView)
        val rvAdapter = recyclerview.adapter as RvAdapter
        rvAdapter.mediaStop()
        super.onStop()
    }
    override fun onInitializationSuccess(
            provider: YouTubePlayer.Provider?,
            player: YouTubePlayer?,
            wasRestored: Boolean
    ) {
        // A null player is skipped by the safe call. wasRestored is ignored, so the video is
        // loaded again from its start.
        player?.loadVideo(youtubeid)
    }
    /**
     * Failure is not reported, and the word list and its buttons keep working without the video.
     */
    override fun onInitializationFailure(
            provider: YouTubePlayer.Provider?,
            result: YouTubeInitializationResult?
    ) {
    }
    /**
     * Stops any clip at once. Release happens later, when onStop calls mediaStop.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        mediaPlayer?.stop()
        finish()
    }


    /**
     * Binds row i to wordList[i]. It has no remove or update methods, so the row count stays at
     * the size of the list it was built with.
     */
    class RvAdapter(val wordList: ArrayList<Word>): RecyclerView.Adapter<RvAdapter.ViewHolder>() {

        /**
         * The six views are looked up once when a row is inflated and reused each time the holder
         * is rebound.
         */
        class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
            val txtEng = itemView.findViewById<TextView>(R.id.txtEng)
            val txtKor = itemView.findViewById<TextView>(R.id.txtKor)
            val txtArb = itemView.findViewById<TextView>(R.id.txtArb)
            val btnEng = itemView.findViewById<ImageButton>(R.id.btnEng)
            val btnKor = itemView.findViewById<ImageButton>(R.id.btnKor)
            val btnArb = itemView.findViewById<ImageButton>(R.id.btnArb)

        }

        /**
         * Inflates with attachToRoot false, because RecyclerView attaches the row itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_wordlist, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount() = wordList.size

        /**
         * Runs again whenever a holder is reused. Each run sets new click listeners that capture
         * this position, replacing the ones from the earlier binding.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.txtEng?.text = wordList[position].eng
            holder.txtKor?.text = wordList[position].kor
            holder.txtArb?.text = wordList[position].arb

            holder.btnEng.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Stops and releases the previous clip before the shared player is replaced,
                    // so two clips never overlap. MediaPlayer.create returns null when a clip
                    // cannot be opened, and the !! then throws.
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    mediaPlayer = MediaPlayer.create(holder.btnEng.context, wordList[position].engSnd)
                    mediaPlayer!!.start()
                }
            })
            // Same stop, release and replace steps as the English button, using the Korean clip.
            holder.btnKor.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    mediaPlayer = MediaPlayer.create(holder.btnKor.context, wordList[position].korSnd)
                    mediaPlayer!!.start()
                }
            })
            // Same steps again, using the Arabic clip.
            holder.btnArb.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    mediaPlayer = MediaPlayer.create(holder.btnArb.context, wordList[position].arbSnd)
                    mediaPlayer!!.start()
                }
            })
        }
        /**
         * Stops and releases the shared player and drops the reference. The next click creates a
         * new player.
         */
        fun mediaStop() {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            // With the reference cleared, the ?. calls in the next click or in onBackPressed skip
            // instead of touching a released player.
            mediaPlayer = null
        }
    }
}
