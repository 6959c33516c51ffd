<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><meta charset="UTF-8"><title>ProfilerSample</title></head>
<body>
<p>User ID: ${profiler.userId}</p>
<p>Name: ${profiler.name}</p>
<p>Email: ${profiler.email}</p>
<p>Comment: ${profiler.comment}</p>
<p>Update date: ${profiler.updateDate}</p>
</body>
</html>
