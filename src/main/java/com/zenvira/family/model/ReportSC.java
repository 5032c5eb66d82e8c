/*
 * Holds one examination report as a flat, mutable set of values: ids, ages and body measurements
 * with separate evaluation texts, feeding and sleep notes, int exam codes paired with free-text
 * condition fields, screening and imaging results, and order, exam, hospital and doctor data.
 * Every field has exactly one plain getter and setter, with no validation, conversion or
 * cross-field logic, so nothing keeps related values in step. Callers fill it through setters in
 * any order and read it back through getters. Int fields read 0 and String fields read null until
 * set.
 */
package com.zenvira.family.model;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime derives one from the
 * class shape. Adding, removing or retyping any field changes that value, and instances serialized
 * before the change then fail to deserialize with InvalidClassException. The class keeps Object's
 * equals and hashCode, so two reports compare equal only when they are the same instance.
 */
public class ReportSC implements Serializable {

	/**
	 * Record key as an int; it reads 0 until setUuid runs, so an unsaved report and one keyed 0
	 * look the same. Two instances with the same uuid still count as distinct in a HashMap or
	 * HashSet.
	 */
	private int uuid;
	/**
	 * Int link to a user; like HospitalID and DoctorID it defaults to 0 rather than null when
	 * never set.
	 */
	private int userID;
	/**
	 * Ages are free text, so any format passes; CorrectAge is stored on its own and is never
	 * derived from ExactAge here.
	 */
	private String ExactAge;
	private String CorrectAge;
	/**
	 * Weight, BodyHeight and HeadGirth each sit beside a separate Eval string. Setting a
	 * measurement leaves its evaluation unchanged, so whoever changes one must also set the other
	 * to keep them matching.
	 */
	private String Weight;
	private String WeightEval;
	private String BodyHeight;
	private String BodyHeightEval;
	private String HeadGirth;
	private String HeadGirthEval;
	/**
	 * A bare int with no constants defined here, so the meaning of each value lives with the
	 * callers; it reads 0 when unset. Its JavaBeans property name, taken from getMeasuringmethod,
	 * is measuringmethod.
	 */
	private int Measuringmethod;
	private String BreastFeed;
	private String Formula;
	private String FeedBehavious;
	private String SolidFood;
	private String FoodCondition;
	private String Sleep;
	private String YiNai;
	private String CryAndScream;
	private String Shit;
	private String ShitCondition;
	/**
	 * Int code whose text goes in illconditionDes; the two are set separately, and nothing here
	 * requires a description when a code is stored.
	 */
	private int IllNessCondition;
	private String illconditionDes;
	private String VitamineD;
	private String VitamineDCondition;
	private String ferralia;
	private String Calcium;
	private String Others;
	/**
	 * Temperature and Breath are text, so reading them as numbers needs parsing by the caller, and
	 * an unparsable value is accepted here without complaint.
	 */
	private String Temperature;
	private String Breath;
	/**
	 * From here to Stomach the exam results are ints, and their free-text Condition fields are
	 * declared further down. An unset code reads 0, which cannot be told apart from a deliberately
	 * stored 0.
	 */
	private int MentalState;
	private int FaceColor;
	private int Skin;
	private int Neck;
	private int Chest;
	private int Lung;
	private int Heart;
	private int Stomach;
	/**
	 * Screening and imaging results are plain strings with no format check, stored independently
	 * of the exam codes above.
	 */
	private String VisionScreen;
	private String HearScreen;
 	private String BoneDensity;
	private String BrainEvoked;
	private String MRI;
	private String ColourSonography;
	/**
	 * Kept as text, so no format is enforced. String.compareTo orders two values by characters,
	 * which matches time order only when every writer uses one fixed-width, largest-unit-first
	 * format.
	 */
	private String InsertTime;
	/**
	 * The all-caps fields from here to DZWS are independent free strings, and their accessors keep
	 * the all-caps spelling. JavaBeans introspection leaves a name whose first two letters are
	 * capitals unchanged, so getCDXX exposes property CDXX, not cDXX.
	 */
	private String CDXX;
	private String MXDY;
	private String KJ;
	private String TBAJ;
	private String TBFZ;
	private String ZDJT;
	private String MSQJFY;
	private String QT;
	private String DD;
	private String PRWR;
	private String KBXW;
	private String PQBZ;
	private String GP;
	private String BTZH;
	private String CFYY;
	private String BPWX;
	private String PX;
	private String DZWS;
	private String TypeB;
	/**
	 * Held as text, unlike the int exam codes that follow, so any arithmetic or range check on it
	 * must parse it first.
	 */
	private String HeartRate;
	/**
	 * Eye, Ear, Anop and SpLimbs each pair an int code with a Condition string and an UnNormal
	 * string, while Mouth has only MouthCondition. Every part is set on its own, so any mix of
	 * code and texts can be stored.
	 */
	private int Eye;
	private String EyeCondition;
	private int Ear;
	private String EarCondition;
	private int Mouth;
	/**
	 * Its property name is allergenCondtion, spelled as in its accessors, and a mapping keyed on
	 * property names must match that spelling. Renaming the accessors changes the name, while
	 * renaming only the field does not.
	 */
	private String AllergenCondtion;
	private String StomachUnNormal;
	/**
	 * Because getSUnNormalCondition starts with two capitals, JavaBeans introspection keeps the
	 * property name SUnNormalCondition, whereas getStomachUnNormal yields stomachUnNormal.
	 */
	private String SUnNormalCondition;
	private String EyeUnNormal;
	private String EarUnNormal;
	private int Anop;
	private String AnopCondition;
	private String AnopUnNormal;
	private int SpLimbs;
	private String SpLimbsCondition;
	private String SpLimbsUnNormal;
	/**
	 * Medea and Wedea follow the same base, UnNormal and Condition pattern as Eye and Ear, but
	 * here the base value is a String rather than an int code.
	 */
	private String Medea;
	private String MedeaUnNormal;
	private String MedeaCondition;
	private String Wedea;
	private String WedeaUnNormal;
	private String WedeaCondition;
	private String DevelopmentImg;
	/**
	 * TimeUrl carries the same StaticPage and ExamDate names, but exposes getters only.
	 */
	private String StaticPage; // 静态网页
	
	
	/**
	 * Text counterparts of the int codes MentalState, FaceColor, Skin, Neck, Mouth, Chest, Lung
	 * and Heart. They are declared apart from those codes and never linked to them, so updating a
	 * code leaves its text as it was.
	 */
	private String MentalStateCondition;
	private String FaceColorCondition;
	private String SkinCondition;
	private String NeckCondition;
	private String MouthCondition;
	private String ChestCondition;
	private String LungCondition;
	private String HeartCondition;
	/**
	 * Two separate free-text fields with no int code beside them; the second is not derived from
	 * the first.
	 */
	private String BregmaCondition;
	private String BregmaConditionTwo;
	private String HeadCondition;
	private String DietyaryAnaly;
	private String BodyAnaly;
	private String Cruorin;
	private String Allergen;
	// 血常规诊断结果
	private String Result;
	
 	private String HipB;
	private String HipX;
	
	private String ExamOthers;
	
	/**
	 * getXray yields the JavaBeans property xray, while getMRI keeps MRI, because only a leading
	 * pair of capitals stops the first letter from being lowercased.
	 */
	private String Xray;
	private String YWZL;
	private String ZKHZ;
	private String ReTraining;
	private String QTother;
	
	/**
	 * Order and exam dates are text like InsertTime, so the same format rule applies when they are
	 * compared or sorted.
	 */
	private String OrderDate;
	
	private String ExamDate;
	
	/**
	 * The signature text and DoctorID are independent; nothing checks that they name the same
	 * doctor.
	 */
	private String DoctorSign;
	
	private int HospitalID;
	
	private int DoctorID;

	
	public int getUuid() {
		return uuid;
	}
	/**
	 * this. is required because the parameter has exactly the field's name. A bare uuid = uuid
	 * would assign the parameter to itself and leave the field at 0.
	 */
	public void setUuid(int uuid) {
		this.uuid = uuid;
	}
	public int getUserID() {
		return userID;
	}
	/**
	 * Same case as setUuid: the parameter matches the field name exactly, so this. is what reaches
	 * the field.
	 */
	public void setUserID(int userID) {
		this.userID = userID;
	}
	public String getExactAge() {
		return ExactAge;
	}
	public void setExactAge(String exactAge) {
		// Fields start with a capital and parameters do not, so the bare name on the left is the
		// field. The case difference alone keeps them apart; giving a parameter the field's exact
		// spelling would turn the line into a self-assignment.
		ExactAge = exactAge;
	}
	public String getCorrectAge() {
		return CorrectAge;
	}
	public void setCorrectAge(String correctAge) {
		CorrectAge = correctAge;
	}
	public String getWeight() {
		return Weight;
	}
	public void setWeight(String weight) {
		Weight = weight;
	}
	public String getWeightEval() {
		return WeightEval;
	}
	public void setWeightEval(String weightEval) {
		WeightEval = weightEval;
	}
	public String getBodyHeight() {
		return BodyHeight;
	}
	public void setBodyHeight(String bodyHeight) {
		BodyHeight = bodyHeight;
	}
	public String getBodyHeightEval() {
		return BodyHeightEval;
	}
	public void setBodyHeightEval(String bodyHeightEval) {
		BodyHeightEval = bodyHeightEval;
	}
	public String getHeadGirth() {
		return HeadGirth;
	}
	public void setHeadGirth(String headGirth) {
		HeadGirth = headGirth;
	}
	public String getHeadGirthEval() {
		return HeadGirthEval;
	}
	public void setHeadGirthEval(String headGirthEval) {
		HeadGirthEval = headGirthEval;
	}
	public int getMeasuringmethod() {
		return Measuringmethod;
	}
	public void setMeasuringmethod(int measuringmethod) {
		Measuringmethod = measuringmethod;
	}
	public String getBreastFeed() {
		return BreastFeed;
	}
	public void setBreastFeed(String breastFeed) {
		BreastFeed = breastFeed;
	}
	public String getFormula() {
		return Formula;
	}
	public void setFormula(String formula) {
		Formula = formula;
	}
	public String getFeedBehavious() {
		return FeedBehavious;
	}
	public void setFeedBehavious(String feedBehavious) {
		FeedBehavious = feedBehavious;
	}
	public String getSolidFood() {
		return SolidFood;
	}
	public void setSolidFood(String solidFood) {
		SolidFood = solidFood;
	}
	public String getFoodCondition() {
		return FoodCondition;
	}
	public void setFoodCondition(String foodCondition) {
		FoodCondition = foodCondition;
	}
	public String getSleep() {
		return Sleep;
	}
	public void setSleep(String sleep) {
		Sleep = sleep;
	}
	public String getYiNai() {
		return YiNai;
	}
	public void setYiNai(String yiNai) {
		YiNai = yiNai;
	}
	public String getCryAndScream() {
		return CryAndScream;
	}
	public void setCryAndScream(String cryAndScream) {
		CryAndScream = cryAndScream;
	}
	public String getShit() {
		return Shit;
	}
	public void setShit(String shit) {
		Shit = shit;
	}
	public String getShitCondition() {
		return ShitCondition;
	}
	public void setShitCondition(String shitCondition) {
		ShitCondition = shitCondition;
	}
	public int getIllNessCondition() {
		return IllNessCondition;
	}
	public void setIllNessCondition(int illNessCondition) {
		IllNessCondition = illNessCondition;
	}
	public String getIllconditionDes() {
		return illconditionDes;
	}
	/**
	 * Unlike most fields, illconditionDes starts lowercase and matches its parameter, so this. is
	 * needed to reach the field.
	 */
	public void setIllconditionDes(String illconditionDes) {
		this.illconditionDes = illconditionDes;
	}
	public String getVitamineD() {
		return VitamineD;
	}
	public void setVitamineD(String vitamineD) {
		VitamineD = vitamineD;
	}
	public String getVitamineDCondition() {
		return VitamineDCondition;
	}
	public void setVitamineDCondition(String vitamineDCondition) {
		VitamineDCondition = vitamineDCondition;
	}
	public String getFerralia() {
		return ferralia;
	}
	public void setFerralia(String ferralia) {
		// ferralia also starts lowercase and matches its parameter, so this. is needed here as
		// well.
		this.ferralia = ferralia;
	}
	public String getCalcium() {
		return Calcium;
	}
	public void setCalcium(String calcium) {
		Calcium = calcium;
	}
	public String getOthers() {
		return Others;
	}
	public void setOthers(String others) {
		Others = others;
	}
	public String getTemperature() {
		return Temperature;
	}
	public void setTemperature(String temperature) {
		Temperature = temperature;
	}
	public String getBreath() {
		return Breath;
	}
	public void setBreath(String breath) {
		Breath = breath;
	}
	public int getMentalState() {
		return MentalState;
	}
	public void setMentalState(int mentalState) {
		MentalState = mentalState;
	}
	public int getFaceColor() {
		return FaceColor;
	}
	public void setFaceColor(int faceColor) {
		FaceColor = faceColor;
	}
	public int getSkin() {
		return Skin;
	}
	public void setSkin(int skin) {
		Skin = skin;
	}
	public int getNeck() {
		return Neck;
	}
	public void setNeck(int neck) {
		Neck = neck;
	}
	public int getEye() {
		return Eye;
	}
	public void setEye(int eye) {
		Eye = eye;
	}
	public String getEyeCondition() {
		return EyeCondition;
	}
	public void setEyeCondition(String eyeCondition) {
		EyeCondition = eyeCondition;
	}
	public int getEar() {
		return Ear;
	}
	public void setEar(int ear) {
		Ear = ear;
	}
	public String getEarCondition() {
		return EarCondition;
	}
	public void setEarCondition(String earCondition) {
		EarCondition = earCondition;
	}
	public int getMouth() {
		return Mouth;
	}
	public void setMouth(int mouth) {
		Mouth = mouth;
	}
	public int getChest() {
		return Chest;
	}
	public void setChest(int chest) {
		Chest = chest;
	}
	public int getLung() {
		return Lung;
	}
	public void setLung(int lung) {
		Lung = lung;
	}
	public int getHeart() {
		return Heart;
	}
	public void setHeart(int heart) {
		Heart = heart;
	}
	public int getStomach() {
		return Stomach;
	}
	public void setStomach(int stomach) {
		Stomach = stomach;
	}
	public int getSpLimbs() {
		return SpLimbs;
	}
	public void setSpLimbs(int spLimbs) {
		SpLimbs = spLimbs;
	}
	public String getSpLimbsCondition() {
		return SpLimbsCondition;
	}
	public void setSpLimbsCondition(String spLimbsCondition) {
		SpLimbsCondition = spLimbsCondition;
	}
	public int getAnop() {
		return Anop;
	}
	public void setAnop(int anop) {
		Anop = anop;
	}
	public String getAnopCondition() {
		return AnopCondition;
	}
	public void setAnopCondition(String anopCondition) {
		AnopCondition = anopCondition;
	}
	public String getVisionScreen() {
		return VisionScreen;
	}
	public void setVisionScreen(String visionScreen) {
		VisionScreen = visionScreen;
	}
	public String getHearScreen() {
		return HearScreen;
	}
	public void setHearScreen(String hearScreen) {
		HearScreen = hearScreen;
	}
	public String getDietyaryAnaly() {
		return DietyaryAnaly;
	}
	public void setDietyaryAnaly(String dietyaryAnaly) {
		DietyaryAnaly = dietyaryAnaly;
	}
	public String getBodyAnaly() {
		return BodyAnaly;
	}
	public void setBodyAnaly(String bodyAnaly) {
		BodyAnaly = bodyAnaly;
	}
	public String getCruorin() {
		return Cruorin;
	}
	public void setCruorin(String cruorin) {
		Cruorin = cruorin;
	}
	public String getAllergen() {
		return Allergen;
	}
	public void setAllergen(String allergen) {
		Allergen = allergen;
	}
	public String getBoneDensity() {
		return BoneDensity;
	}
	public void setBoneDensity(String boneDensity) {
		BoneDensity = boneDensity;
	}
	public String getBrainEvoked() {
		return BrainEvoked;
	}
	public void setBrainEvoked(String brainEvoked) {
		BrainEvoked = brainEvoked;
	}
	public String getTypeB() {
		return TypeB;
	}
	public void setTypeB(String typeB) {
		TypeB = typeB;
	}
	public String getMRI() {
		return MRI;
	}
	/**
	 * The parameter is lowercase mri, so the bare MRI on the left resolves to the field.
	 */
	public void setMRI(String mri) {
		MRI = mri;
	}
	public String getColourSonography() {
		return ColourSonography;
	}
	public void setColourSonography(String colourSonography) {
		ColourSonography = colourSonography;
	}
	public String getHipB() {
		return HipB;
	}
	public void setHipB(String hipB) {
		HipB = hipB;
	}
	public String getHipX() {
		return HipX;
	}
	public void setHipX(String hipX) {
		HipX = hipX;
	}
	public String getExamOthers() {
		return ExamOthers;
	}
	public void setExamOthers(String examOthers) {
		ExamOthers = examOthers;
	}
	public String getResult() {
		return Result;
	}
	public void setResult(String result) {
		Result = result;
	}
	public String getYWZL() {
		return YWZL;
	}
	public void setYWZL(String ywzl) {
		YWZL = ywzl;
	}
	public String getZKHZ() {
		return ZKHZ;
	}
	public void setZKHZ(String zkhz) {
		ZKHZ = zkhz;
	}
	public String getReTraining() {
		return ReTraining;
	}
	public void setReTraining(String reTraining) {
		ReTraining = reTraining;
	}
	public String getQTother() {
		return QTother;
	}
	/**
	 * getQTother and setQTother give the JavaBeans property QTother, because the name starts with
	 * two capitals.
	 */
	public void setQTother(String qTother) {
		QTother = qTother;
	}
	public String getOrderDate() {
		return OrderDate;
	}
	public void setOrderDate(String orderDate) {
		OrderDate = orderDate;
	}
	public String getExamDate() {
		return ExamDate;
	}
	public void setExamDate(String examDate) {
		ExamDate = examDate;
	}
	public String getDoctorSign() {
		return DoctorSign;
	}
	public void setDoctorSign(String doctorSign) {
		DoctorSign = doctorSign;
	}
	public int getHospitalID() {
		return HospitalID;
	}
	public void setHospitalID(int hospitalID) {
		HospitalID = hospitalID;
	}
	public int getDoctorID() {
		return DoctorID;
	}
	public void setDoctorID(int doctorID) {
		DoctorID = doctorID;
	}
	public String getHeartRate() {
		return HeartRate;
	}
	public void setHeartRate(String heartRate) {
		HeartRate = heartRate;
	}
	public String getAllergenCondtion() {
		return AllergenCondtion;
	}
	public void setAllergenCondtion(String allergenCondtion) {
		AllergenCondtion = allergenCondtion;
	}
	public String getStomachUnNormal() {
		return StomachUnNormal;
	}
	public void setStomachUnNormal(String stomachUnNormal) {
		StomachUnNormal = stomachUnNormal;
	}
	public String getSUnNormalCondition() {
		return SUnNormalCondition;
	}
	public void setSUnNormalCondition(String sUnNormalCondition) {
		SUnNormalCondition = sUnNormalCondition;
	}
	public String getEyeUnNormal() {
		return EyeUnNormal;
	}
	public void setEyeUnNormal(String eyeUnNormal) {
		EyeUnNormal = eyeUnNormal;
	}
	public String getEarUnNormal() {
		return EarUnNormal;
	}
	public void setEarUnNormal(String earUnNormal) {
		EarUnNormal = earUnNormal;
	}
	public String getAnopUnNormal() {
		return AnopUnNormal;
	}
	public void setAnopUnNormal(String anopUnNormal) {
		AnopUnNormal = anopUnNormal;
	}
	public String getSpLimbsUnNormal() {
		return SpLimbsUnNormal;
	}
	public void setSpLimbsUnNormal(String spLimbsUnNormal) {
		SpLimbsUnNormal = spLimbsUnNormal;
	}
	public String getMedea() {
		return Medea;
	}
	public void setMedea(String medea) {
		Medea = medea;
	}
	public String getMedeaUnNormal() {
		return MedeaUnNormal;
	}
	public void setMedeaUnNormal(String medeaUnNormal) {
		MedeaUnNormal = medeaUnNormal;
	}
	public String getMedeaCondition() {
		return MedeaCondition;
	}
	public void setMedeaCondition(String medeaCondition) {
		MedeaCondition = medeaCondition;
	}
	public String getWedea() {
		return Wedea;
	}
	public void setWedea(String wedea) {
		Wedea = wedea;
	}
	public String getWedeaUnNormal() {
		return WedeaUnNormal;
	}
	public void setWedeaUnNormal(String wedeaUnNormal) {
		WedeaUnNormal = wedeaUnNormal;
	}
	public String getWedeaCondition() {
		return WedeaCondition;
	}
	public void setWedeaCondition(String wedeaCondition) {
		WedeaCondition = wedeaCondition;
	}
	public String getMentalStateCondition() {
		return MentalStateCondition;
	}
	public void setMentalStateCondition(String mentalStateCondition) {
		MentalStateCondition = mentalStateCondition;
	}
	public String getFaceColorCondition() {
		return FaceColorCondition;
	}
	public void setFaceColorCondition(String faceColorCondition) {
		FaceColorCondition = faceColorCondition;
	}
	public String getSkinCondition() {
		return SkinCondition;
	}
	public void setSkinCondition(String skinCondition) {
		SkinCondition = skinCondition;
	}
	public String getNeckCondition() {
		return NeckCondition;
	}
	public void setNeckCondition(String neckCondition) {
		NeckCondition = neckCondition;
	}
	public String getMouthCondition() {
		return MouthCondition;
	}
	public void setMouthCondition(String mouthCondition) {
		MouthCondition = mouthCondition;
	}
	public String getChestCondition() {
		return ChestCondition;
	}
	public void setChestCondition(String chestCondition) {
		ChestCondition = chestCondition;
	}
	public String getLungCondition() {
		return LungCondition;
	}
	public void setLungCondition(String lungCondition) {
		LungCondition = lungCondition;
	}
	public String getHeartCondition() {
		return HeartCondition;
	}
	public void setHeartCondition(String heartCondition) {
		HeartCondition = heartCondition;
	}
	public String getBregmaCondition() {
		return BregmaCondition;
	}
	public void setBregmaCondition(String bregmaCondition) {
		BregmaCondition = bregmaCondition;
	}
	public String getBregmaConditionTwo() {
		return BregmaConditionTwo;
	}
	public void setBregmaConditionTwo(String bregmaConditionTwo) {
		BregmaConditionTwo = bregmaConditionTwo;
	}
	public String getHeadCondition() {
		return HeadCondition;
	}
	public void setHeadCondition(String headCondition) {
		HeadCondition = headCondition;
	}
	public String getDD() {
		return DD;
	}
	public void setDD(String dd) {
		DD = dd;
	}
	public String getPRWR() {
		return PRWR;
	}
	public void setPRWR(String prwr) {
		PRWR = prwr;
	}
	public String getKBXW() {
		return KBXW;
	}
	public void setKBXW(String kbxw) {
		KBXW = kbxw;
	}
	public String getPQBZ() {
		return PQBZ;
	}
	public void setPQBZ(String pqbz) {
		PQBZ = pqbz;
	}
	public String getGP() {
		return GP;
	}
	public void setGP(String gp) {
		GP = gp;
	}
	public String getBTZH() {
		return BTZH;
	}
	public void setBTZH(String btzh) {
		BTZH = btzh;
	}
	public String getCFYY() {
		return CFYY;
	}
	public void setCFYY(String cfyy) {
		CFYY = cfyy;
	}
	public String getBPWX() {
		return BPWX;
	}
	public void setBPWX(String bpwx) {
		BPWX = bpwx;
	}
	public String getPX() {
		return PX;
	}
	public void setPX(String px) {
		PX = px;
	}
	public String getDZWS() {
		return DZWS;
	}
	public void setDZWS(String dzws) {
		DZWS = dzws;
	}
	public String getCDXX() {
		return CDXX;
	}
	public void setCDXX(String cdxx) {
		CDXX = cdxx;
	}
	public String getMXDY() {
		return MXDY;
	}
	public void setMXDY(String mxdy) {
		MXDY = mxdy;
	}
	public String getKJ() {
		return KJ;
	}
	public void setKJ(String kj) {
		KJ = kj;
	}
	public String getTBAJ() {
		return TBAJ;
	}
	public void setTBAJ(String tbaj) {
		TBAJ = tbaj;
	}
	public String getTBFZ() {
		return TBFZ;
	}
	public void setTBFZ(String tbfz) {
		TBFZ = tbfz;
	}
	public String getZDJT() {
		return ZDJT;
	}
	public void setZDJT(String zdjt) {
		ZDJT = zdjt;
	}
	public String getMSQJFY() {
		return MSQJFY;
	}
	public void setMSQJFY(String msqjfy) {
		MSQJFY = msqjfy;
	}
	public String getQT() {
		return QT;
	}
	public void setQT(String qt) {
		QT = qt;
	}
	/**
	 * Returns the stored text as set, or null if setInsertTime never ran; no default time is
	 * filled in.
	 */
	public String getInsertTime() {
		return InsertTime;
	}
	public void setInsertTime(String insertTime) {
		InsertTime = insertTime;
	}
	public String getDevelopmentImg() {
		return DevelopmentImg;
	}
	public void setDevelopmentImg(String developmentImg) {
		DevelopmentImg = developmentImg;
	}
	/**
	 * Returns null until setStaticPage runs; the class never builds this value itself.
	 */
	public String getStaticPage() {
		return StaticPage;
	}
	public void setStaticPage(String staticPage) {
		StaticPage = staticPage;
	}
	/**
	 * A new field needs its own getter and setter like this pair, because the class has no other
	 * way to expose a private field.
	 */
	public String getXray() {
		return Xray;
	}
	public void setXray(String xray) {
		Xray = xray;
	}

}
