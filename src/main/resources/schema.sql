CREATE TABLE IF NOT EXISTS alumni_category (
  id INT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(100) NOT NULL,
  code VARCHAR(50),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS alumni_club (
  id INT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(100) NOT NULL,
  category_id INT,
  user_name VARCHAR(50),
  is_top INT DEFAULT 2,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS alumni_heart (
  id INT AUTO_INCREMENT PRIMARY KEY,
  equity_name VARCHAR(100),
  cover_image VARCHAR(255),
  content TEXT,
  is_top INT DEFAULT 2,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS alumni_news (
  id INT AUTO_INCREMENT PRIMARY KEY,
  theme VARCHAR(200),
  content TEXT,
  category_id INT,
  category_name VARCHAR(100),
  user_id INT,
  user_name VARCHAR(50),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS alumni_user (
  id INT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(50),
  card_number VARCHAR(50),
  phone VARCHAR(20),
  is_super_admin INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS alumni_return (
  id INT AUTO_INCREMENT PRIMARY KEY,
  school_id INT,
  name VARCHAR(50),
  card_number VARCHAR(50),
  phone VARCHAR(20),
  user_id INT,
  returns_time DATE,
  returne_time DATE,
  is_pass INT,
  remark VARCHAR(500),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);
