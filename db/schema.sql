DROP TABLE IF EXISTS profiler;
CREATE TABLE profiler (user_id integer PRIMARY KEY, name text, email text, comment text, update_date date);
INSERT INTO profiler VALUES (1, 'Taro', 'taro@example.com', 'first', '2026-01-01'), (2, 'Hanako', 'hanako@example.com', 'second', '2026-02-02');
