package app.reportcontent.reasons;

// Marker type that only selects the constructor of ReportReasonToMessageDirections.
public class ReportContentDirections {
}
