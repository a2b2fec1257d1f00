-- Schema and reference data of the asociaciones database (PostgreSQL).
-- Run once on an empty database:
--   createdb -U postgres asociaciones && psql -U postgres -v ON_ERROR_STOP=1 -d asociaciones -f src/main/sql/schema.sql
-- Every id is a serial column; the Hibernate mappings draw new ids from the <table>_id_seq
-- sequences. Reference rows are inserted with explicit ids and the sequences set past them.

SET client_encoding = 'UTF8';

BEGIN;

-- ---------------------------------------------------------------------------------------------
-- Tables
-- ---------------------------------------------------------------------------------------------

CREATE TABLE localidad (
	id serial PRIMARY KEY,
	nombre varchar(100)
);

CREATE TABLE perfil (
	id serial PRIMARY KEY,
	nombre varchar(50) NOT NULL,
	descripcion varchar(255),
	fec_alta timestamp,
	fec_baja timestamp
);

CREATE TABLE persona (
	id serial PRIMARY KEY,
	id_localidad integer REFERENCES localidad,
	nombre varchar(50),
	apellido1 varchar(50),
	apellido2 varchar(50),
	direccion varchar(128),
	telefono varchar(50),
	movil varchar(50),
	codigo_postal varchar(10),
	email varchar(100),
	fecha_nacimiento date,
	fecha_alta timestamp,
	fecha_baja timestamp,
	dni varchar(20)
);

-- The perfil of a usuario is usuario.id_perfil; usuario_perfil is mapped but no code writes it.
CREATE TABLE usuario (
	id serial PRIMARY KEY,
	id_persona integer REFERENCES persona,
	id_perfil integer REFERENCES perfil,
	login varchar(256),
	fec_alta timestamp,
	fec_baja timestamp,
	clave varchar(255)
);

CREATE TABLE usuario_perfil (
	id_usuario integer NOT NULL REFERENCES usuario,
	id_perfil integer NOT NULL REFERENCES perfil,
	PRIMARY KEY (id_usuario, id_perfil)
);

-- id_persona is the coordinator.
CREATE TABLE asociacion (
	id serial PRIMARY KEY,
	id_persona integer REFERENCES persona,
	id_localidad integer REFERENCES localidad,
	nombre varchar(128),
	descripcion varchar(1024),
	direccion varchar(128),
	telefono varchar(50),
	fec_alta timestamp,
	fec_baja timestamp
);

-- A volunteer: its usuario and the asociacion it works for (null while unassigned).
CREATE TABLE auxiliar (
	id serial PRIMARY KEY,
	id_usuario integer REFERENCES usuario,
	id_asociacion integer REFERENCES asociacion,
	disponible boolean
);

CREATE TABLE cuestionario_estado_fisico (
	id serial PRIMARY KEY,
	descripcion varchar(255),
	fec_alta timestamp,
	fec_baja timestamp
);

CREATE TABLE cuestionario_estado_psiquico (
	id serial PRIMARY KEY,
	descripcion varchar(255),
	fec_alta timestamp,
	fec_baja timestamp
);

CREATE TABLE cuestionario_estado_familiar (
	id serial PRIMARY KEY,
	descripcion varchar(255),
	fec_alta timestamp,
	fec_baja timestamp
);

CREATE TABLE cuestionario_estado_economico (
	id serial PRIMARY KEY,
	descripcion varchar(255),
	fec_alta timestamp,
	fec_baja timestamp
);

-- Pregunta ids must run 1..N with no gaps: the cuestionario pages use id - 1 as an array index.
CREATE TABLE pregunta_estado_fisico (
	id serial PRIMARY KEY,
	descripcion varchar(1024)
);

CREATE TABLE pregunta_estado_psiquico (
	id serial PRIMARY KEY,
	descripcion varchar(1024)
);

CREATE TABLE pregunta_estado_familiar (
	id serial PRIMARY KEY,
	descripcion varchar(1024)
);

CREATE TABLE pregunta_estado_economico (
	id serial PRIMARY KEY,
	descripcion varchar(1024)
);

CREATE TABLE respuesta_estado_fisico (
	id serial PRIMARY KEY,
	id_pregunta_estado_fisico integer REFERENCES pregunta_estado_fisico,
	id_cuestionario_estado_fisico integer REFERENCES cuestionario_estado_fisico,
	puntuacion integer
);

CREATE TABLE respuesta_estado_psiquico (
	id serial PRIMARY KEY,
	id_pregunta_estado_psiquico integer REFERENCES pregunta_estado_psiquico,
	id_cuestionario_estado_psiquico integer REFERENCES cuestionario_estado_psiquico,
	puntuacion integer
);

CREATE TABLE respuesta_estado_familiar (
	id serial PRIMARY KEY,
	id_pregunta_estado_familiar integer REFERENCES pregunta_estado_familiar,
	id_cuestionario_estado_familiar integer REFERENCES cuestionario_estado_familiar,
	puntuacion integer
);

CREATE TABLE respuesta_estado_economico (
	id serial PRIMARY KEY,
	id_pregunta_estado_economico integer REFERENCES pregunta_estado_economico,
	id_cuestionario_estado_economico integer REFERENCES cuestionario_estado_economico,
	puntuacion integer
);

-- sexo is 'H' or 'M'; discapacidad > 0 means disabled; fec_baja_beneficiario set means de baja.
CREATE TABLE persona_dependiente (
	id serial PRIMARY KEY,
	id_cuestionario_estado_psiquico integer REFERENCES cuestionario_estado_psiquico,
	id_auxiliar integer REFERENCES auxiliar,
	id_cuestionario_estado_economico integer REFERENCES cuestionario_estado_economico,
	id_persona integer REFERENCES persona,
	id_cuestionario_estado_fisico integer REFERENCES cuestionario_estado_fisico,
	id_asociacion integer REFERENCES asociacion,
	id_cuestionario_estado_familiar integer REFERENCES cuestionario_estado_familiar,
	medico_cabecera varchar(100),
	centro_salud varchar(100),
	discapacidad integer,
	causa_baja varchar(255),
	fec_alta_beneficiario timestamp,
	fec_baja_beneficiario timestamp,
	sexo varchar(1),
	estado_civil varchar(50),
	puede_firmar boolean
);

CREATE TABLE dia (
	id serial PRIMARY KEY,
	descripcion varchar(20)
);

-- Consecutive ids are one hour apart: the hours of a servicio are its end id minus its start id.
CREATE TABLE hora (
	id serial PRIMARY KEY,
	intervalo varchar(20)
);

CREATE TABLE tipo_evento (
	id serial PRIMARY KEY,
	descripcion varchar(100)
);

CREATE TABLE subtipo_evento (
	id serial PRIMARY KEY,
	id_tipo_evento integer REFERENCES tipo_evento,
	descripcion varchar(100)
);

-- A weekly task of a volunteer (auxiliar) for a persona dependiente.
CREATE TABLE servicio (
	id serial PRIMARY KEY,
	hora_inicio integer REFERENCES hora,
	id_auxiliar integer REFERENCES auxiliar,
	id_dia integer REFERENCES dia,
	id_persona_dependiente integer REFERENCES persona_dependiente,
	id_tipo_evento integer REFERENCES tipo_evento,
	hora_fin integer REFERENCES hora,
	id_subtipo_evento integer REFERENCES subtipo_evento,
	notas varchar(1024)
);

-- fec_respuesta null means not answered yet.
CREATE TABLE consulta (
	id serial PRIMARY KEY,
	id_persona_dependiente integer REFERENCES persona_dependiente,
	id_auxiliar integer REFERENCES auxiliar,
	pregunta text,
	respuesta text,
	fec_alta timestamp,
	fec_respuesta timestamp
);

-- Servicios are deleted (BorrarTareaAction), so their eventos go with them.
CREATE TABLE evento (
	id serial PRIMARY KEY,
	id_servicio integer REFERENCES servicio ON DELETE CASCADE,
	num_dias_semanales integer,
	num_horas_semanales integer,
	fecha date,
	hora_inicio time,
	hora_fin time
);

CREATE TABLE expediente (
	id serial PRIMARY KEY,
	id_auxiliar integer REFERENCES auxiliar,
	lista_espera smallint,
	concedido smallint,
	motivo_denegacion varchar(1024),
	fec_alta timestamp,
	fec_baja timestamp,
	fec_revision_sad timestamp,
	total_puntuacion integer
);

-- ---------------------------------------------------------------------------------------------
-- Views (read-only Vista* classes; the first columns form the composite id)
-- ---------------------------------------------------------------------------------------------

-- Dependants, with their usuario of perfil 4. Hibernate drops a row whose id has a null part, so
-- a dependant without such a usuario gets id_usuario 0. fec_baja is kept so that the agenda can
-- drop dependants de baja.
CREATE VIEW vista_pd AS
SELECT pd.id AS id, p.id AS id_persona, COALESCE(u.id, 0) AS id_usuario,
       pd.id_asociacion, pd.id_auxiliar,
       p.nombre, p.apellido1, p.apellido2,
       pd.fec_baja_beneficiario AS fec_baja
FROM persona_dependiente pd
JOIN persona p ON p.id = pd.id_persona
LEFT JOIN usuario u ON u.id_persona = p.id AND u.id_perfil = 4;

-- Volunteers (one row per auxiliar), de baja included: the listings filter fec_baja_usuario.
CREATE VIEW vista_voluntarios AS
SELECT a.id AS id, p.id AS id_persona, u.id AS id_usuario,
       a.id_asociacion,
       u.fec_alta AS fec_alta_usuario, u.fec_baja AS fec_baja_usuario,
       u.login, p.nombre, p.apellido1, p.apellido2,
       p.dni, p.telefono, p.movil, p.email, p.direccion,
       s.nombre AS nombre_asociacion, a.disponible
FROM auxiliar a
JOIN usuario u ON u.id = a.id_usuario
JOIN persona p ON p.id = u.id_persona
LEFT JOIN asociacion s ON s.id = a.id_asociacion;

-- Active usuarios only: the list and its login search both show the users not de baja.
CREATE VIEW vista_usuarios AS
SELECT u.id AS id_usuario, p.id AS id_persona, pf.id AS id_perfil,
       u.login, p.nombre, p.apellido1, p.apellido2, p.dni, p.email, p.telefono,
       pf.nombre AS perfil, u.fec_alta, u.fec_baja
FROM usuario u
LEFT JOIN persona p ON p.id = u.id_persona
LEFT JOIN perfil pf ON pf.id = u.id_perfil
WHERE u.fec_baja IS NULL;

-- Active asociaciones only (BorrarAsociacionAction only sets fec_baja).
CREATE VIEW vista_asociacion AS
SELECT s.id AS id, s.nombre, s.descripcion, s.direccion, s.telefono,
       s.id_localidad, l.nombre AS localidad,
       s.id_persona AS id_coordinador, c.nombre AS nombre_coordinador,
       c.apellido1 AS apellido1_coordinador, c.apellido2 AS apellido2_coordinador,
       s.fec_alta, s.fec_baja
FROM asociacion s
LEFT JOIN localidad l ON l.id = s.id_localidad
LEFT JOIN persona c ON c.id = s.id_persona
WHERE s.fec_baja IS NULL;

-- Servicios with their day, hours, task, volunteer and dependant. dia, hora_inicio and hora_fin
-- are ids; inicio and fin are the hora intervalos; descripcion is the dia name.
CREATE VIEW vista_servicio AS
SELECT s.id AS id, s.id_auxiliar AS id_voluntario, s.id_persona_dependiente AS id_personadependiente,
       s.id_dia AS dia, s.hora_inicio, s.hora_fin,
       s.id_tipo_evento AS id_tipoevento, te.descripcion AS tipoevento,
       s.id_subtipo_evento, st.descripcion AS subtipoevento,
       s.notas, a.id_asociacion,
       pv.nombre AS nombrevoluntario, pv.apellido1 AS apellido1voluntario, pv.apellido2 AS apellido2voluntario,
       pp.nombre AS nombrepd, pp.apellido1 AS apellido1pd, pp.apellido2 AS apellido2pd,
       pp.direccion AS direccionpd, pp.telefono AS telefonopd,
       hi.intervalo AS inicio, hf.intervalo AS fin, d.descripcion
FROM servicio s
JOIN dia d ON d.id = s.id_dia
JOIN hora hi ON hi.id = s.hora_inicio
JOIN hora hf ON hf.id = s.hora_fin
LEFT JOIN tipo_evento te ON te.id = s.id_tipo_evento
LEFT JOIN subtipo_evento st ON st.id = s.id_subtipo_evento
LEFT JOIN auxiliar a ON a.id = s.id_auxiliar
LEFT JOIN usuario uv ON uv.id = a.id_usuario
LEFT JOIN persona pv ON pv.id = uv.id_persona
LEFT JOIN persona_dependiente pd ON pd.id = s.id_persona_dependiente
LEFT JOIN persona pp ON pp.id = pd.id_persona;

-- One row per dependant (idpersonapd = its persona id) with its volunteer and asociacion.
-- The model has no column for enfermedad, so it is always null.
CREATE VIEW vista_informe_pd AS
SELECT p.id AS idpersonapd, pd.id AS idpd,
       p.dni AS dnipd, p.nombre AS nombrepd, p.apellido1 AS apellido1pd, p.apellido2 AS apellido2pd,
       p.direccion AS direccionpd, lp.nombre AS localidadpd, p.telefono AS telefonopd, p.movil AS movilpd,
       p.fecha_nacimiento AS fecha_nacimientopd,
       pd.fec_alta_beneficiario AS fecha_altapd, pd.fec_baja_beneficiario AS fecha_bajapd,
       CAST(NULL AS varchar) AS enfermedad,
       pd.discapacidad, pd.estado_civil,
       pv.id AS idpersonavol, a.id AS idvol,
       pv.nombre AS nombrevol, pv.apellido1 AS apellido1vol, pv.apellido2 AS apellido2vol,
       pv.telefono AS telefonovol, pv.direccion AS direccionvol, lv.nombre AS localidadvol,
       s.id AS idasociacion, s.nombre AS nombreasociacion, s.direccion AS direccionasociacion,
       ls.nombre AS localidadasociacion, s.telefono AS telefonoasociacion
FROM persona_dependiente pd
JOIN persona p ON p.id = pd.id_persona
LEFT JOIN localidad lp ON lp.id = p.id_localidad
LEFT JOIN auxiliar a ON a.id = pd.id_auxiliar
LEFT JOIN usuario ua ON ua.id = a.id_usuario
LEFT JOIN persona pv ON pv.id = ua.id_persona
LEFT JOIN localidad lv ON lv.id = pv.id_localidad
LEFT JOIN asociacion s ON s.id = pd.id_asociacion
LEFT JOIN localidad ls ON ls.id = s.id_localidad;

-- ---------------------------------------------------------------------------------------------
-- Reference data
-- ---------------------------------------------------------------------------------------------

-- The nombres are the Struts role names.
INSERT INTO perfil (id, nombre, descripcion, fec_alta) VALUES
	(1, 'Administrador', 'Administra usuarios y asociaciones', now()),
	(2, 'Voluntario', 'Voluntario de una asociación', now()),
	(3, 'Coordinador', 'Coordinador de una asociación', now()),
	(4, 'Persona Dependiente', 'Persona dependiente atendida por una asociación', now());

INSERT INTO dia (id, descripcion) VALUES
	(1, 'Lunes'),
	(2, 'Martes'),
	(3, 'Miércoles'),
	(4, 'Jueves'),
	(5, 'Viernes');

-- id = hour of the day.
INSERT INTO hora (id, intervalo) VALUES
	(8, '08:00'),
	(9, '09:00'),
	(10, '10:00'),
	(11, '11:00'),
	(12, '12:00'),
	(13, '13:00'),
	(14, '14:00'),
	(15, '15:00'),
	(16, '16:00'),
	(17, '17:00'),
	(18, '18:00'),
	(19, '19:00'),
	(20, '20:00'),
	(21, '21:00');

-- Ids 1 and 18 are used by the code as defaults.
INSERT INTO localidad (id, nombre) VALUES
	(1, 'Sevilla'),
	(2, 'Alcalá de Guadaíra'),
	(3, 'Bormujos'),
	(4, 'Camas'),
	(5, 'Carmona'),
	(6, 'Coria del Río'),
	(7, 'Dos Hermanas'),
	(8, 'Écija'),
	(9, 'La Rinconada'),
	(10, 'Lebrija'),
	(11, 'Los Palacios y Villafranca'),
	(12, 'Mairena del Aljarafe'),
	(13, 'Marchena'),
	(14, 'Morón de la Frontera'),
	(15, 'San Juan de Aznalfarache'),
	(16, 'Tomares'),
	(17, 'Utrera'),
	(18, 'Otra localidad');

INSERT INTO tipo_evento (id, descripcion) VALUES
	(1, 'Acompañamiento'),
	(2, 'Hogar'),
	(3, 'Gestiones');

INSERT INTO subtipo_evento (id, id_tipo_evento, descripcion) VALUES
	(1, 1, 'Médico'),
	(2, 1, 'Paseo'),
	(3, 2, 'Limpieza'),
	(4, 2, 'Comida'),
	(5, 3, 'Compras'),
	(6, 3, 'Trámites');

-- Each answer is a whole-number score; the results page adds them up per cuestionario.
INSERT INTO pregunta_estado_fisico (id, descripcion) VALUES
	(1, 'Se levanta y se acuesta sin ayuda'),
	(2, 'Se asea y se viste sin ayuda'),
	(3, 'Come sin ayuda'),
	(4, 'Camina dentro de casa sin ayuda'),
	(5, 'Sale a la calle sin ayuda'),
	(6, 'Sube y baja escaleras'),
	(7, 'Controla esfínteres'),
	(8, 'Ve con normalidad'),
	(9, 'Oye con normalidad'),
	(10, 'Toma su medicación sin ayuda');

INSERT INTO pregunta_estado_psiquico (id, descripcion) VALUES
	(1, 'Está orientado en el tiempo'),
	(2, 'Está orientado en el espacio'),
	(3, 'Reconoce a sus familiares'),
	(4, 'Recuerda hechos recientes'),
	(5, 'Se expresa con claridad'),
	(6, 'Comprende lo que se le dice'),
	(7, 'Mantiene un estado de ánimo estable'),
	(8, 'Duerme bien');

INSERT INTO pregunta_estado_familiar (id, descripcion) VALUES
	(1, 'Vive acompañado'),
	(2, 'Recibe visitas de su familia'),
	(3, 'Su familia le ayuda en las tareas diarias'),
	(4, 'Tiene un familiar de referencia cercano'),
	(5, 'Mantiene buena relación con su familia');

INSERT INTO pregunta_estado_economico (id, descripcion) VALUES
	(1, 'Sus ingresos cubren sus gastos básicos'),
	(2, 'Tiene vivienda en propiedad o alquiler asequible'),
	(3, 'Puede pagar ayuda a domicilio'),
	(4, 'Recibe alguna pensión o prestación'),
	(5, 'Puede afrontar gastos imprevistos');

-- The administrator: login admin, password admin1 (clave is its md5, lowercase hex).
INSERT INTO persona (id, id_localidad, nombre, apellido1, apellido2, email, fecha_alta, dni) VALUES
	(1, 1, 'Administrador', 'Sistema', NULL, 'admin@example.com', now(), '00000000T');

INSERT INTO usuario (id, id_persona, id_perfil, login, fec_alta, clave) VALUES
	(1, 1, 1, 'admin', now(), md5('admin1'));

-- New rows continue after the explicit ids.
SELECT setval('perfil_id_seq', (SELECT max(id) FROM perfil)),
       setval('dia_id_seq', (SELECT max(id) FROM dia)),
       setval('hora_id_seq', (SELECT max(id) FROM hora)),
       setval('localidad_id_seq', (SELECT max(id) FROM localidad)),
       setval('tipo_evento_id_seq', (SELECT max(id) FROM tipo_evento)),
       setval('subtipo_evento_id_seq', (SELECT max(id) FROM subtipo_evento)),
       setval('pregunta_estado_fisico_id_seq', (SELECT max(id) FROM pregunta_estado_fisico)),
       setval('pregunta_estado_psiquico_id_seq', (SELECT max(id) FROM pregunta_estado_psiquico)),
       setval('pregunta_estado_familiar_id_seq', (SELECT max(id) FROM pregunta_estado_familiar)),
       setval('pregunta_estado_economico_id_seq', (SELECT max(id) FROM pregunta_estado_economico)),
       setval('persona_id_seq', (SELECT max(id) FROM persona)),
       setval('usuario_id_seq', (SELECT max(id) FROM usuario));

COMMIT;
