package com.galtalio.surfreport.free;

public final class R {
    public static final class anim {
        public static final int slide_in_right=0x7f040000;
        public static final int slide_out_left=0x7f040001;
    }
    public static final class attr {
        public static final int actionbarCompatItemHomeStyle=0x7f010002;
        public static final int actionbarCompatItemStyle=0x7f010001;
        public static final int actionbarCompatProgressIndicatorStyle=0x7f010003;
        public static final int actionbarCompatTitleStyle=0x7f010000;
        public static final int borderDrawable=0x7f010005;
        public static final int maskDrawable=0x7f010004;
    }
    public static final class color {
        public static final int accueil_textbleuclair=0x7f06000a;
        public static final int accueil_textbleufonce=0x7f06000b;
        public static final int actionbar_title_color=0x7f060000;
        public static final int prevision_header_coef0=0x7f060002;
        public static final int prevision_header_coef1=0x7f060003;
        public static final int prevision_header_date=0x7f060001;
        public static final int prevision_header_title=0x7f060004;
        public static final int prevision_textblanc=0x7f060007;
        public static final int prevision_textbleu=0x7f060006;
        public static final int prevision_textorange=0x7f060005;
        public static final int spotphotolist_textbleufonce=0x7f060008;
        public static final int spotphotolist_textorange=0x7f060009;
    }
    public static final class dimen {
        public static final int accueil_headertextheight=0x7f070008;
        public static final int accueil_minitextheight=0x7f070006;
        public static final int accueil_textheight=0x7f070007;
        public static final int actionbar_compat_button_home_width=0x7f070002;
        public static final int actionbar_compat_button_width=0x7f070001;
        public static final int actionbar_compat_height=0x7f070000;
        public static final int news_datetextheight=0x7f07000e;
        public static final int news_titletextheight=0x7f07000d;
        public static final int prevision_headerdatetextheight=0x7f070005;
        public static final int prevision_headertextheight=0x7f070004;
        public static final int prevision_rowminheight=0x7f07000b;
        public static final int prevision_rowprevminheight=0x7f07000c;
        public static final int prevision_textheight=0x7f070003;
        public static final int spotphotolist_datetextheight=0x7f07000a;
        public static final int spotphotolist_spottextheight=0x7f070009;
    }
    public static final class drawable {
        public static final int actionbar_compat_item=0x7f020000;
        public static final int actionbar_compat_item_focused=0x7f020001;
        public static final int actionbar_compat_item_pressed=0x7f020002;
        public static final int actionbar_shadow=0x7f020003;
        public static final int bord=0x7f020004;
        public static final int btn_blue=0x7f020005;
        public static final int btn_darkblue=0x7f020006;
        public static final int btn_white=0x7f020007;
        public static final int btn_white_matte=0x7f020008;
        public static final int buttonselector=0x7f020009;
        public static final int ic_menu_share=0x7f02000a;
        public static final int icon_back=0x7f02000b;
        public static final int icon_couche=0x7f02000c;
        public static final int icon_favori=0x7f02000d;
        public static final int icon_leve=0x7f02000e;
        public static final int icon_monspot=0x7f02000f;
        public static final int icon_news=0x7f020010;
        public static final int icon_photodujour=0x7f020011;
        public static final int icon_previsions=0x7f020012;
        public static final int icon_removefavori=0x7f020013;
        public static final int icon_vide=0x7f020014;
        public static final int logo=0x7f020015;
        public static final int meteo_1=0x7f020016;
        public static final int meteo_2=0x7f020017;
        public static final int meteo_3=0x7f020018;
        public static final int meteo_4=0x7f020019;
        public static final int meteo_5=0x7f02001a;
        public static final int meteo_6=0x7f02001b;
        public static final int meteo_levellist=0x7f02001c;
        public static final int previsionrow_backgroud=0x7f02001d;
        public static final int previsionrow_backgroudfleche=0x7f02001e;
        public static final int splashscreen=0x7f02001f;
        public static final int surf_0=0x7f020020;
        public static final int surf_1=0x7f020021;
        public static final int surf_2=0x7f020022;
        public static final int surf_3=0x7f020023;
        public static final int surf_levellist=0x7f020024;
        public static final int vague_direction_0=0x7f020025;
        public static final int vague_direction_1=0x7f020026;
        public static final int vague_direction_2=0x7f020027;
        public static final int vague_direction_3=0x7f020028;
        public static final int vague_direction_4=0x7f020029;
        public static final int vague_direction_5=0x7f02002a;
        public static final int vague_direction_6=0x7f02002b;
        public static final int vague_direction_7=0x7f02002c;
        public static final int vaguedirection_levellist=0x7f02002d;
        public static final int vent_direction_1=0x7f02002e;
        public static final int vent_direction_11=0x7f02002f;
        public static final int vent_direction_13=0x7f020030;
        public static final int vent_direction_15=0x7f020031;
        public static final int vent_direction_3=0x7f020032;
        public static final int vent_direction_5=0x7f020033;
        public static final int vent_direction_7=0x7f020034;
        public static final int vent_direction_9=0x7f020035;
        public static final int ventdirection_levellist=0x7f020036;
    }
    public static final class id {
        public static final int accueilscrollview=0x7f080008;
        public static final int actionbar_compat=0x7f080000;
        public static final int actionbar_compat_item_refresh=0x7f080003;
        public static final int actionbar_compat_item_refresh_progress=0x7f080002;
        public static final int actionbar_compat_title=0x7f080001;
        public static final int airTextView=0x7f080011;
        public static final int allsiteToggleButton=0x7f080018;
        public static final int bassemerTextView=0x7f080014;
        public static final int blablaTextView=0x7f080054;
        public static final int choixNewsListView=0x7f080017;
        public static final int choixSpotPhotoListView=0x7f08001a;
        public static final int choixprevisionsListView=0x7f080019;
        public static final int coefficientsTextView=0x7f080015;
        public static final int commentaireTextView=0x7f08000b;
        public static final int conseilTextView=0x7f080009;
        public static final int coucheImageView=0x7f080023;
        public static final int dateTextView=0x7f080006;
        public static final int eauTextView=0x7f080012;
        public static final int entryDateTextView=0x7f08001f;
        public static final int entryTitleTextView=0x7f08001e;
        public static final int houleTextView=0x7f08000a;
        public static final int imageView=0x7f08001b;
        public static final int imageView1=0x7f08001c;
        public static final int leveImageView=0x7f080021;
        public static final int mainLayout=0x7f08000d;
        public static final int menu_favori=0x7f080057;
        public static final int menu_monspot=0x7f080058;
        public static final int menu_news=0x7f08005b;
        public static final int menu_photodujour=0x7f08005a;
        public static final int menu_previsions=0x7f080059;
        public static final int menu_refresh=0x7f080004;
        public static final int menu_removefavori=0x7f080055;
        public static final int menu_share=0x7f080056;
        public static final int photosImageView=0x7f080007;
        public static final int pleinemerTextView=0x7f080013;
        public static final int portTextView=0x7f080016;
        public static final int previsionSwitcher=0x7f080052;
        public static final int previsiontable_basse_matin=0x7f080028;
        public static final int previsiontable_basse_soir=0x7f08002a;
        public static final int previsiontable_coef_matin=0x7f080025;
        public static final int previsiontable_coef_soir=0x7f080026;
        public static final int previsiontable_couche=0x7f080024;
        public static final int previsiontable_date=0x7f080020;
        public static final int previsiontable_haute_matin=0x7f080027;
        public static final int previsiontable_haute_soir=0x7f080029;
        public static final int previsiontable_heure_0=0x7f08002b;
        public static final int previsiontable_heure_1=0x7f080034;
        public static final int previsiontable_heure_2=0x7f08003d;
        public static final int previsiontable_heure_3=0x7f080046;
        public static final int previsiontable_leve=0x7f080022;
        public static final int previsiontable_temp_air_0=0x7f080033;
        public static final int previsiontable_temp_air_1=0x7f08003c;
        public static final int previsiontable_temp_air_2=0x7f080045;
        public static final int previsiontable_temp_air_3=0x7f08004e;
        public static final int previsiontable_temp_eau_0=0x7f08002f;
        public static final int previsiontable_temp_eau_1=0x7f080038;
        public static final int previsiontable_temp_eau_2=0x7f080041;
        public static final int previsiontable_temp_eau_3=0x7f08004a;
        public static final int previsiontable_temps_0=0x7f080032;
        public static final int previsiontable_temps_1=0x7f08003b;
        public static final int previsiontable_temps_2=0x7f080044;
        public static final int previsiontable_temps_3=0x7f08004d;
        public static final int previsiontable_vague_direction_0=0x7f08002c;
        public static final int previsiontable_vague_direction_1=0x7f080035;
        public static final int previsiontable_vague_direction_2=0x7f08003e;
        public static final int previsiontable_vague_direction_3=0x7f080047;
        public static final int previsiontable_vague_hauteur_0=0x7f08002d;
        public static final int previsiontable_vague_hauteur_1=0x7f080036;
        public static final int previsiontable_vague_hauteur_2=0x7f08003f;
        public static final int previsiontable_vague_hauteur_3=0x7f080048;
        public static final int previsiontable_vague_periode_0=0x7f08002e;
        public static final int previsiontable_vague_periode_1=0x7f080037;
        public static final int previsiontable_vague_periode_2=0x7f080040;
        public static final int previsiontable_vague_periode_3=0x7f080049;
        public static final int previsiontable_vent_direction_0=0x7f080030;
        public static final int previsiontable_vent_direction_1=0x7f080039;
        public static final int previsiontable_vent_direction_2=0x7f080042;
        public static final int previsiontable_vent_direction_3=0x7f08004b;
        public static final int previsiontable_vent_force_0=0x7f080031;
        public static final int previsiontable_vent_force_1=0x7f08003a;
        public static final int previsiontable_vent_force_2=0x7f080043;
        public static final int previsiontable_vent_force_3=0x7f08004c;
        public static final int previsiontablescrollview=0x7f080050;
        public static final int previsiontablestablelayout=0x7f08004f;
        public static final int spotTextView=0x7f080005;
        public static final int tempsTextView=0x7f08000e;
        public static final int textView1=0x7f08001d;
        public static final int topmenuButton1=0x7f080053;
        public static final int topmenuButton2=0x7f08000c;
        public static final int vaguesTextView=0x7f08000f;
        public static final int ventTextView=0x7f080010;
        public static final int webview=0x7f080051;
    }
    public static final class layout {
        public static final int accueil=0x7f030000;
        public static final int accueildetails=0x7f030001;
        public static final int actionbar_compat=0x7f030002;
        public static final int actionbar_indeterminate_progress=0x7f030003;
        public static final int choixnews=0x7f030004;
        public static final int choixprevision=0x7f030005;
        public static final int choixspotphoto=0x7f030006;
        public static final int home=0x7f030007;
        public static final int main=0x7f030008;
        public static final int newslist_item=0x7f030009;
        public static final int oldprevisiontable=0x7f03000a;
        public static final int previsionlist_item=0x7f03000b;
        public static final int previsiontable=0x7f03000c;
        public static final int previsiontablewithoutscrollview=0x7f03000d;
        public static final int secondactivitymain=0x7f03000e;
        public static final int spotphotolist_item=0x7f03000f;
        public static final int viewnews=0x7f030010;
        public static final int viewprevisionsspot=0x7f030011;
    }
    public static final class menu {
        public static final int backtitlebuttonalreadyfavorimain=0x7f0b0000;
        public static final int backtitlebuttonmain=0x7f0b0001;
        public static final int main=0x7f0b0002;
        public static final int main_back=0x7f0b0003;
    }
    public static final class raw {
        public static final int reponseaccueil=0x7f050000;
        public static final int reponsegetallnews=0x7f050001;
        public static final int reponsegetallprevisions=0x7f050002;
        public static final int reponsegetallspotphoto=0x7f050003;
        public static final int reponseprevisionsspot=0x7f050004;
        public static final int reponsespotphoto=0x7f050005;
    }
    public static final class string {
        public static final int all_sharemessge=0x7f090002;
        public static final int alternate_title=0x7f09000e;
        public static final int app_name=0x7f090000;
        public static final int button_back=0x7f090011;
        public static final int button_details=0x7f090010;
        public static final int choixprevision_seeallspots=0x7f09001b;
        public static final int choixprevision_seemyspots=0x7f09001c;
        public static final int default_favori=0x7f090009;
        public static final int default_preference=0x7f09000a;
        public static final int default_preference_favorikey=0x7f09000d;
        public static final int default_preference_favoris=0x7f09000b;
        public static final int default_preference_spotkey=0x7f09000c;
        public static final int default_spot=0x7f090008;
        public static final int home_web=0x7f090007;
        public static final int menu_back=0x7f090012;
        public static final int menu_favori=0x7f090018;
        public static final int menu_monspot=0x7f090013;
        public static final int menu_news=0x7f090016;
        public static final int menu_photodujour=0x7f090015;
        public static final int menu_previsions=0x7f090014;
        public static final int menu_removefavori=0x7f090019;
        public static final int menu_share=0x7f090017;
        public static final int message_chargementreseau=0x7f090006;
        public static final int message_etatreseau=0x7f090004;
        public static final int message_qualitereseau=0x7f090005;
        public static final int previsiontable_bm=0x7f090024;
        public static final int previsiontable_coef=0x7f090022;
        public static final int previsiontable_contentdescription01=0x7f09001d;
        public static final int previsiontable_contentdescription02=0x7f09001e;
        public static final int previsiontable_contentdescription03=0x7f09001f;
        public static final int previsiontable_contentdescription04=0x7f090020;
        public static final int previsiontable_contentdescription05=0x7f090021;
        public static final int previsiontable_houle=0x7f090025;
        public static final int previsiontable_meteo=0x7f090027;
        public static final int previsiontable_pm=0x7f090023;
        public static final int previsiontable_vent=0x7f090026;
        public static final int short_appname=0x7f090001;
        public static final int sr_doubleclicmessage=0x7f09001a;
        public static final int surfreport_contentdescription01=0x7f090003;
        public static final int toggle_title=0x7f09000f;
    }
    public static final class style {
        public static final int ActionBar=0x7f0a0008;
        public static final int ActionBarCompat=0x7f0a0001;
        public static final int ActionBarCompatHomeItem=0x7f0a0007;
        public static final int ActionBarCompatItem=0x7f0a0006;
        public static final int ActionBarCompatItemBase=0x7f0a0002;
        public static final int ActionBarCompatProgressIndicator=0x7f0a0003;
        public static final int ActionBarCompatTitle=0x7f0a0005;
        public static final int ActionBarCompatTitleBase=0x7f0a0004;
        public static final int ActionBarTitle=0x7f0a0009;
        public static final int AppTheme=0x7f0a0000;
    }
    public static final class styleable {
        public static final int[] AppTheme={
			0x0101004c, 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003
		};
        public static final int AppTheme_actionbarCompatItemHomeStyle=3;
        public static final int AppTheme_actionbarCompatItemStyle=2;
        public static final int AppTheme_actionbarCompatProgressIndicatorStyle=4;
        public static final int AppTheme_actionbarCompatTitleStyle=1;
        public static final int AppTheme_android_galleryItemBackground=0;
        public static final int[] BezelImageView={
			0x7f010004, 0x7f010005
		};
        public static final int BezelImageView_borderDrawable=1;
        public static final int BezelImageView_maskDrawable=0;
    }
}
