/*
 * Declares the app's REST endpoints as a Retrofit 1 interface; Retrofit generates the
 * implementation. Each method becomes an HTTP GET or POST on its relative path, each @Query
 * argument becomes a URL query parameter, and each @Body argument is serialized as the request
 * body. Every method returns void and is asynchronous: the parsed response, or the error, goes to
 * the Callback passed as the last parameter. The endpoints are grouped for maintenance memos, tool
 * maintenance, dispatch, login and company/site selection, returnable and job-work advice, scrap
 * closure and printer listing.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Api;

import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.AccountingResponse;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.AdviceNo;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.CommonBreakDownReasons;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.CompanyList;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.ConnectionStringResponse;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.CopyInputComponent;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetCostCenters;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetInputComponents;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetItemDetailsReturnable;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetItemsReturnable;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetMaintenanceReasons;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetParty;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetPresentTechnician;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetProcess;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetScrap;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetSubCostCenters;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetSubDocumentType;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetToolMaintStatusCount;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.ImageDetails;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.InputComponent;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.LoginResponse;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.NewSendScrapItemsV1;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.PostToolMaintenanceUpdate;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.PrinterList;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.RegularMemoResponse;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.ResponseMessage;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.ReturnableResponse;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.SendAdviceNo;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.SendBodyMainReturnable;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.SendIssueClosedBody;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.SendMaintenanceInsertUpdate;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.SendOutputCompnent;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.SendScrapItems;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.SlectedCompanyList;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.TestModelClass;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.ToolCommonResponse;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.ToolGetNotificationLog;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.ToolGetWorkStationsTM;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * Paths begin with "/api" and are resolved against whatever endpoint the RestAdapter building this
 * interface was given.
 */
public interface ApiService {

    //Regular Memo Issue

    @GET("/api/Maintenance/GetMaintenanceRecord")
    void GetMaintenanceRecord(@Query("pDtTrnDate") String date, @Query("pintSubCostCenterId") int costId, Callback<RegularMemoResponse> callback);

    /**
     * Status is an int here, but the tool-maintenance calls send it as a String; Retrofit writes
     * either one as plain text in the URL.
     */
    @GET("/api/Maintenance/GetMaintenanceRecords")
    void GetMaintenanceRecords(@Query("pStrFromDate") String pStrFromDate, @Query("pStrToDate") String pStrToDate, @Query("pStrStatus") int pStrStatus, @Query("pIntCostCenterId") int pIntCostCenterId, @Query("pIntSubCostCenterId") int pIntSubCostCenterId, Callback<List<RegularMemoResponse>> callback);

    @GET("/api/Maintenance/GetCostCenters")
    void GetCostCenters(Callback<List<GetCostCenters>> callback);

    /**
     * Returns the sub cost centers filtered by the cost-center id sent as pIntCostCenterID.
     */
    @GET("/api/Maintenance/GetSubCostCenters")
    void GetSubCostCenters(@Query("pIntCostCenterID") int pIntCCenterId, Callback<List<GetSubCostCenters>> callback);

    /**
     * GetMemoMaintenanceReasons calls this same path; the two differ only in the model class the
     * JSON reply is parsed into.
     */
    @GET("/api/Maintenance/GetMaintenanceReasons")
    void GetMaintenanceReasons(@Query("pIntType") int pIntType, @Query("pIntCCId") int pIntCCId, Callback<List<CommonBreakDownReasons>> callback);

    @POST("/api/Maintenance/MaintenanceInsertUpdate")
    void MaintenanceInsertUpdate(@Body SendMaintenanceInsertUpdate body, Callback<ResponseMessage> callback);

    /**
     * RegIdInsertUpdate is overloaded. This form with the int pIntType goes to the Maintenance
     * controller, while the single-string form below goes to DispatchAdvice and returns a
     * ConnectionStringResponse.
     */
    @POST("/api/Maintenance/RegIdInsertUpdate")
    void RegIdInsertUpdate(@Query("pStrRegId") String pStrRegId, @Query("pIntType") int pIntType, Callback<ResponseMessage> callback);

    @GET("/api/Maintenance/GetPresentTechnician")
    void GetPresentTechnician(@Query("pStrEmpCode") String pStrEmpCode, Callback<List<GetPresentTechnician>> callback);

    /**
     * GetToolMaintStatusCount parses its reply into the same GetToolMaintStatusCount model, but
     * from the ToolMaintenance controller.
     */
    @GET("/api/Maintenance/GetMaintStatusCount")
    void GetMaintStatusCount(Callback<List<GetToolMaintStatusCount>> callback);

    /**
     * GetMemoNotificationLog declares the identical path, parameters and reply type, so the two
     * calls behave the same.
     */
    @GET("/api/Maintenance/GetNotificationLog")
    void GetNotificationLog(@Query("pStrRegId") String pStrRegId, @Query("pStrAppName") String pStrAppName, Callback<List<ToolGetNotificationLog>> callback);

    @GET("/api/Maintenance/GetMaintenanceReasons")
    void GetMemoMaintenanceReasons(@Query("pIntType") int pIntType, @Query("pIntCCId") int pIntCCId, Callback<List<GetMaintenanceReasons>> callback);

    @GET("/api/Maintenance/GetNotificationLog")
    void GetMemoNotificationLog(@Query("pStrRegId") String pStrRegId, @Query("pStrAppName") String pStrAppName, Callback<List<ToolGetNotificationLog>> callback);


    //TOOL CALL

    @GET("/api/ToolMaintenance/GetToolMaintenanceRecords")
    void GetTestToolMaintenanceRecords(@Query("pStrFromDate") String pStrFromDate, @Query("pStrToDate") String pStrToDate, @Query("pStrStatus") String pStrStatus, @Query("pintToolId") int pintToolId, Callback<List<TestModelClass>> callback);

    /**
     * The status filter is sent as a String here, unlike the int status in GetMaintenanceRecords.
     */
    @GET("/api/ToolMaintenance/GetToolMaintenanceEntries")
    void GetToolMaintenanceEntries(@Query("pStrStatus") String pStrStatus, Callback<List<ToolCommonResponse>> callback);

    /**
     * Replies with a single ImageDetails object rather than a list.
     */
    @GET("/api/ToolMaintenance/GetToolMaintenanceRecord")
    void GetToolMaintenanceRecord(@Query("pDtTrnDate") String pDtTrnDate, @Query("pintToolId") int pintToolId, Callback<ImageDetails> callback);

    /**
     * The query names are pdtFromDate and pdtToDate here, not pStrFromDate and pStrToDate, and the
     * server receives them exactly as spelled.
     */
    @GET("/api/ToolMaintenance/GetToolMaintenanceHistory")
    void GetToolMaintenanceHistory(@Query("pdtFromDate") String pdtFromDate, @Query("pdtToDate") String pdtToDate, @Query("pStrStatus") String pStrStatus, @Query("pintToolId") int pintToolId, Callback<List<ToolCommonResponse>> callback);

    /**
     * GetTestToolMaintenanceRecords uses this same path and query set but parses the reply into
     * TestModelClass.
     */
    @GET("/api/ToolMaintenance/GetToolMaintenanceRecords")
    void GetToolMaintenanceRecords(@Query("pStrFromDate") String pStrFromDate, @Query("pStrToDate") String pStrToDate, @Query("pStrStatus") String pStrStatus, @Query("pintToolId") int pintToolId, Callback<List<ToolCommonResponse>> callback);

    @GET("/api/ToolMaintenance/GetToolMaintStatusCount")
    void GetToolMaintStatusCount(Callback<List<GetToolMaintStatusCount>> callback);

    /**
     * Lists work stations under the parent id given in pIntParentId.
     */
    @GET("/api/ToolMaintenance/GetWorkStationsTM")
    void GetWorkStationsTM(@Query("pIntParentId") int pIntParentId, Callback<List<ToolGetWorkStationsTM>> callback);

    /**
     * ToolMaintenanceInsertUpdate sends the same PostToolMaintenanceUpdate body type and expects
     * the same SendIssueClosedBody reply, only on a different path.
     */
    @POST("/api/ToolMaintenance/ToolMaintenanceUpdate")
    void ToolMaintenanceUpdate(@Body PostToolMaintenanceUpdate sendBody, Callback<SendIssueClosedBody> callback);

    @POST("/api/ToolMaintenance/ToolMaintenanceInsertUpdate")
    void ToolMaintenanceInsertUpdate(@Body PostToolMaintenanceUpdate sendBody, Callback<SendIssueClosedBody> issueClosedBodyCallback);

    //Dispatch

    @GET("/api/SelectDate/SelectControl")
    void getAccounting(@Query("pstrSiteCode") String pstrSiteCode, Callback<List<AccountingResponse>> callback);

    /**
     * Vehicles and transport modes both come back as GetSubDocumentType lists, so either list fits
     * the GetSubDocumentType autocomplete adapter.
     */
    @GET("/api/DispatchAdvice/GetVehicles")
    void GetVehicles(Callback<List<GetSubDocumentType>> callback);

    @GET("/api/DispatchAdvice/GetTransportMode")
    void GetTransportMode(Callback<List<GetSubDocumentType>> callback);

    /**
     * The dispatch overload of RegIdInsertUpdate. With no pIntType, Java picks it by argument
     * count.
     */
    @POST("/api/DispatchAdvice/RegIdInsertUpdate")
    void RegIdInsertUpdate(@Query("pStrRegId") String pStrRegId, Callback<ConnectionStringResponse> callback);


    /**
     * Output items are searched per supplier, while GetIpItems below searches input items per
     * document type; both parse into GetItemsReturnable.
     */
    @GET("/api/JWAdvice/GetOpItems")
    void GetOpItems(@Query("pintSupplierId") int supplierId, @Query("pStrSearch") String name, Callback<List<GetItemsReturnable>> callback);

    @GET("/api/JWAdvice/GetIpItems")
    void GetIpItems(@Query("pstrDocType") String doc, @Query("pStrSearch") String name, Callback<List<GetItemsReturnable>> callback);


    //Login Screen Api

    @POST("/api/LogIn/Login")
    void postUserDetail(@Query("pstrUserCode") String pstrUserCode, @Query("pstrPassword") String pstrPassword, @Query("pstrDeviceId") String pstrDeviceId, Callback<LoginResponse> callback);

    @GET("/api/SelectDate/SelectCompany")
    void getCompanyResponse(Callback<List<CompanyList>> callback);

    /**
     * Lists the sites for the company code passed as pstrCoCode.
     */
    @GET("/api/SelectDate/SelectSite")
    void getSitesd(@Query("pstrCoCode") String pstrCoCode, Callback<List<SlectedCompanyList>> callback);

    /**
     * User rights for a module come back as a list of ConnectionStringResponse.
     */
    @GET("/api/SelectDate/GetUserRights")
    void GetUserRights(@Query("pstrModuleCode") String pstrModuleCode, Callback<List<ConnectionStringResponse>> callback);

    //select company and site

    @POST("/api/SelectDate/SelectDateOkV1")
    void NewpostCompanyResponse(@Query("pstrCoCode") String pstrCoCode, @Query("pstrSiteCode") String pstrSiteCode, @Query("pintPKId") int pintPKId, @Query("pstrModuleCode") String pstrModuleCode, Callback<List<ConnectionStringResponse>> callback);

    /**
     * The counterpart of SelectDateOkV1 above: it sends no module code and parses a single
     * ConnectionStringResponse instead of a list.
     */
    @POST("/api/SelectDate/SelectDateOk")
    void postCompanyResponse(@Query("pstrCoCode") String pstrCoCode, @Query("pstrSiteCode") String pstrSiteCode, @Query("pintPKId") int pintPKId, Callback<ConnectionStringResponse> callback);

    //ReturnableMaterialAdvice

    @GET("/api/ReturnableIssueAdvice/GetParty")
    void GetParty(@Query("pStrSearch") String pStrSearch, Callback<List<GetParty>> callback);

    /**
     * The device id goes in the URL while the advice itself is serialized as the JSON body.
     */
    @POST("/api/ReturnableIssueAdvice/AdviceEntry")
    void ReturnableAdviceEntry(@Query("pStrDeviceId") String pStrDeviceId, @Body SendBodyMainReturnable body, Callback<ReturnableResponse> callback);


    @GET("/api/ReturnableIssueAdvice/GetProcess")
    void GetProcess(Callback<List<GetProcess>> callback);

    /**
     * Supplier id and document type go in the query string and the advice data in the body; the
     * reply is an AdviceNo.
     */
    @POST("/api/JWAdvice/JWAdviceEntry_Insert")
    void JWAdviceEntry_Insert(@Query("pStrDeviceId") String pStrDeviceId, @Query("pIntSupplierId") int pIntSupplierId, @Query("pStrDocType") String pStrDocType, @Body SendAdviceNo JWAdviceEntry_Insert, Callback<AdviceNo> JWAdviceEntry_InsertCallback);

    /**
     * Searches items by text; GetItemDetails then fetches one item's details by its numeric id as
     * a single object.
     */
    @GET("/api/ReturnableIssueAdvice/GetItems")
    void GetItems(@Query("pStrSearch") String pStrSearch, Callback<List<GetItemsReturnable>> callback);

    @GET("/api/ReturnableIssueAdvice/GetItemDetails")
    void GetItemDetails(@Query("pIntItemId") int pIntItemId, Callback<GetItemDetailsReturnable> callback);

    /**
     * Posts a list of output components. NewCopyGetComponents declares this same path and parses
     * the reply into CopyInputComponent instead of InputComponent.
     */
    @POST("/api/JWAdvice/GetComponents")
    void GetComponents(@Query("pstrDocType") String docType, @Query("pintSupplierId") int supplierId, @Body List<SendOutputCompnent> body, Callback<List<InputComponent>> callback);

    /**
     * Unlike GetComponents, the body here is a single GetInputComponents object rather than a
     * list.
     */
    @POST("/api/JWAdvice/GetInputComponents")
    void GetInputComponents(@Query("pstrDocType") String docType, @Query("pintSupplierId") int supplierId, @Body GetInputComponents body, Callback<List<InputComponent>> callback);


    //copy component
    @POST("/api/JWAdvice/GetComponents")
    void NewCopyGetComponents(@Query("pstrDocType") String docType, @Query("pintSupplierId") int supplierId, @Body List<SendOutputCompnent> body, Callback<List<CopyInputComponent>> callback);


    /**
     * Explode types reuse the GetProcess model, so they parse the same way as the processes from
     * GetProcess.
     */
    @GET("/api/JWAdvice/GetExplodeTypes")
    void GetExplodeTypes(Callback<List<GetProcess>> callback);


    // SCRAP CLOSER

    @POST("/api/JWAdvice/GetScrapItems")
    void GetScrapItems(@Query("pstrDocType") String docType, @Query("pintSupplierId") int supplierId, @Body SendScrapItems body, Callback<List<GetScrap>> callback);

    /**
     * Same path as GetScrapItems, but the body is serialized from NewSendScrapItemsV1 instead of
     * SendScrapItems.
     */
    @POST("/api/JWAdvice/GetScrapItems")
    void GetScrapItemsV1(@Query("pstrDocType") String docType, @Query("pintSupplierId") int supplierId, @Body NewSendScrapItemsV1 body, Callback<List<GetScrap>> callback);

    //printer api
    @GET("/api/InvStickerPrinting/GetPrinterList")
    void GetPrinterList(Callback<List<PrinterList>> callback);
}
