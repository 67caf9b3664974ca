/*
 * Builds, as syntax-tree nodes rather than text, two Silver declarations for one label and joins
 * them with PappendAGDcl. From a scope name and a label name, the first is a production
 * label_<label> with no children, whose left side top has type Label<scope>; its body defines
 * top.name as the quoted label and top.demand as a lambda that reads attribute <label> from its
 * argument. The second is a concise function regexLabelFun_<label> returning a ([ResPair<scope>]
 * ::= ResPair<scope>) lambda that maps over p.1.<label> and pairs each element with the label
 * consed onto p.2; it is built only when its Thunk is forced. Each token takes its location from
 * the ambient origin when one exists, otherwise from a fixed Util.sv location or PbogusLoc. The
 * nested Factory calls the same builder with an argument array.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PfunctionLHS;
import silver.compiler.definition.core.PfunctionSignatureNoCL;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PproductionBody;
import silver.compiler.definition.core.PproductionImplementsNone;
import silver.compiler.definition.core.PproductionLHS;
import silver.compiler.definition.core.PproductionRHSNil;
import silver.compiler.definition.core.PproductionSignatureNoCL;
import silver.compiler.definition.core.PproductionStmtsNil;
import silver.compiler.definition.core.PproductionStmtsSnoc;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.TCCEQ_t;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.core.TProduction_kwd;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.compiler.definition.type.syntax.PbTypeList;
import silver.compiler.definition.type.syntax.PfunTypeExpr;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.definition.type.syntax.PpresentSignatureLhs;
import silver.compiler.definition.type.syntax.Ppsignature;
import silver.compiler.definition.type.syntax.PrefTypeExpr;
import silver.compiler.definition.type.syntax.PtypeListSingle;
import silver.compiler.definition.type.syntax.TDecorated_tkwd;
import silver.compiler.extension.convenience.PproductionDclImplicitAbs;
import silver.compiler.extension.tuple.Pselector;
import silver.compiler.extension.tuple.PtupleExpr;
import silver.compiler.extension.tuple.PtupleList_2Elements;
import silver.compiler.extension.tuple.TIntConst;
import silver.compiler.modification.concisefunctions.PshortFunctionDcl;
import silver.compiler.modification.concisefunctions.TFun_kwd;
import silver.compiler.modification.lambda_fn.PlambdaRHSCons;
import silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy;
import silver.compiler.modification.lambda_fn.PlambdaRHSNil;
import silver.compiler.modification.lambda_fn.Plambda_c;
import silver.compiler.modification.lambda_fn.TArrow_t;
import silver.compiler.modification.lambda_fn.TLambda_kwd;
import silver.compiler.modification.list.PconsListOp;
import silver.compiler.modification.list.PlistTypeExpr;
import silver.compiler.modification.list.TLSqr_t;
import silver.compiler.modification.list.TRSqr_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;

/**
 * Holds no mutable state. The class exposes one static builder and one shared factory instance,
 * and it is final, so it cannot be subclassed.
 */
public final class PlabelProd {
	/**
	 * Both arguments are typed Object. scopeName is passed through Util.demand wherever a type
	 * name is needed, and the result must be a StringCatter. labelName is handed as it is to the
	 * string appends and to PqName. Only the outer layers of the tree are built before returning;
	 * most tokens and the whole second declaration are thunks, so errors inside them surface
	 * later, when the tree is examined.
	 */
	public static NAGDcl invoke(final OriginContext originCtx, final Object scopeName, final Object labelName) {
		DecoratedNode context_decorated = TopNode.singleton;
		// The catch covers only work done before invoke returns, which is node construction. Each
		// Thunk below is evaluated later, outside this block, so a failure inside one of their
		// eval bodies is not wrapped in the TraceException thrown here.
		try {
			// The first operand of the append is the production declaration. The second, a Thunk
			// near the end, is the function declaration. Each node gets a fresh construction
			// origin from originCtx, so nodes never share an origin object, and the literal false
			// as its next constructor argument.
			return new PappendAGDcl(originCtx.makeNewConstructionOrigin(true), false, new PproductionDclImplicitAbs(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Each fixed token is built the same way. Its text is a literal, and its
					// location comes from PfromMaybe, which uses the location recovered from the
					// ambient origin when that Maybe holds one and otherwise falls back to the
					// hard-coded Ploc naming Util.sv. The Ploc numbers are plain literals, so
					// editing a token's text here does not update them.
					return new TProduction_kwd(new StringCatter("production"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(68), Integer.valueOf(6), Integer.valueOf(68), Integer.valueOf(16), Integer.valueOf(1873), Integer.valueOf(1883)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// A new PambientOrigin is made for each token. Every location lookup
							// therefore starts from the originCtx passed to invoke, and evaluating
							// one token's location leaves the others untouched.
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Names the production by putting a fixed prefix before the label. Pname
					// receives the name text as a Thunk, so the append runs only when that name is
					// demanded.
					return Pname.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// The String semigroup's append joins the prefix and labelName and
							// takes labelName as passed in. For labelName "lex" the production is
							// named label_lex; an empty label gives just label_.
							return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("label_"), labelName}, null);
						}
					}));
				}
			}), new PproductionImplementsNone(originCtx.makeNewConstructionOrigin(true), false), new PproductionSignatureNoCL(originCtx.makeNewConstructionOrigin(true), false, new PproductionLHS(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The left-hand side is named top, and both attribute definitions in the body
					// below target top. Renaming it here without changing those two definitions
					// would leave them referring to a name the signature no longer declares.
					return new TIdLower_t(new StringCatter("top"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(69), Integer.valueOf(6), Integer.valueOf(69), Integer.valueOf(9), Integer.valueOf(1919), Integer.valueOf(1922)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// This token separates the left-hand name from its type, so the signature
					// reads top::Label<...>.
					return new TColonColon_t(new StringCatter("::"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(69), Integer.valueOf(9), Integer.valueOf(69), Integer.valueOf(11), Integer.valueOf(1922), Integer.valueOf(1924)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PappTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new PnominalTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameTypeId(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Label is the type constructor. PappTypeExpr applies it to the single type
					// argument held in the PbTypeList that follows.
					return new TIdUpper_t(new StringCatter("Label"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(69), Integer.valueOf(11), Integer.valueOf(69), Integer.valueOf(16), Integer.valueOf(1924), Integer.valueOf(1929)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}))), new PbTypeList(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Opens Label's argument list. PbTypeList takes the open bracket, the argument
					// list and the close bracket in that order, and the list holds exactly one
					// type.
					return new TLT_t(new StringCatter("<"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(69), Integer.valueOf(16), Integer.valueOf(69), Integer.valueOf(17), Integer.valueOf(1929), Integer.valueOf(1930)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PtypeListSingle(originCtx.makeNewConstructionOrigin(true), false, new PnominalTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameTypeId(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The type argument's text is the scope name itself, demanded here and cast to
					// StringCatter. A scopeName that evaluates to any other class makes the cast
					// throw ClassCastException when this token is first needed. For scopeName
					// "Env" the signature reads top::Label<Env>.
					return new TIdUpper_t((StringCatter) Util.demand(scopeName), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// Unlike the literal tokens, this token falls back to PbogusLoc rather
							// than to a Util.sv Ploc. The ambient origin's location is still
							// preferred when it supplies one.
							return PbogusLoc.invoke(originCtx);
						}
					}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Closes Label's argument list. It has to follow the PtypeListSingle argument,
					// because PbTypeList takes its children in bracket, list, bracket order.
					return new TGT_t(new StringCatter(">"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(69), Integer.valueOf(81), Integer.valueOf(69), Integer.valueOf(82), Integer.valueOf(1994), Integer.valueOf(1995)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// After ::= comes PproductionRHSNil, so the production has no right-hand
					// children and only its left side top carries attributes.
					return new TCCEQ_t(new StringCatter("::="), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(69), Integer.valueOf(83), Integer.valueOf(69), Integer.valueOf(86), Integer.valueOf(1996), Integer.valueOf(1999)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PproductionRHSNil(originCtx.makeNewConstructionOrigin(true), false)), new PproductionBody(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Opens the production body. The statements form a left-nested snoc list: the
					// inner PproductionStmtsSnoc adds top.name to an empty list, and the outer one
					// appends top.demand after it, so the body lists name first and demand second.
					return new TLCurly_t(new StringCatter("{"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(70), Integer.valueOf(6), Integer.valueOf(70), Integer.valueOf(7), Integer.valueOf(2006), Integer.valueOf(2007)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PproductionStmtsSnoc(originCtx.makeNewConstructionOrigin(true), false, new PproductionStmtsSnoc(originCtx.makeNewConstructionOrigin(true), false, new PproductionStmtsNil(originCtx.makeNewConstructionOrigin(true), false), new PattributeDef(originCtx.makeNewConstructionOrigin(true), false, new PconcreteDefLHS(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// First statement: an attribute definition whose left side is the plain name
					// top, read as top.name = "<label>";.
					return new TIdLower_t(new StringCatter("top"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(71), Integer.valueOf(8), Integer.valueOf(71), Integer.valueOf(11), Integer.valueOf(2016), Integer.valueOf(2019)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Dot between the defined node top and the attribute being defined.
					return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(71), Integer.valueOf(11), Integer.valueOf(71), Integer.valueOf(12), Integer.valueOf(2019), Integer.valueOf(2020)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The defined attribute is name. PqNameAttrOccur wraps the identifier as the
					// attribute part of the definition, separate from the left-hand name top.
					return new TIdLower_t(new StringCatter("name"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(71), Integer.valueOf(12), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2020), Integer.valueOf(2024)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Equals sign between top.name and its value.
					return new TEqual_t(new StringCatter("="), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(71), Integer.valueOf(17), Integer.valueOf(71), Integer.valueOf(18), Integer.valueOf(2025), Integer.valueOf(2026)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PstringConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The value is a string-literal token whose text includes the surrounding
					// quote characters. The outer append builds quote ++ (labelName ++ quote), so
					// labelName lex gives the five characters "lex" with quotes. The result is
					// cast to StringCatter for TString_t.
					return new TString_t((StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("\""), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// The inner append sits in its own Thunk and is passed as the outer
							// append's second operand, so it runs only when that operand is
							// demanded.
							return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {labelName, new StringCatter("\"")}, null);
						}
					})}, null), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// The fallback is PbogusLoc, as for the scope-name token, since the
							// literal's text depends on an argument rather than being fixed.
							return PbogusLoc.invoke(originCtx);
						}
					}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Ends top.name = ...; the second statement begins with the PattributeDef that
					// follows.
					return new TSemi_t(new StringCatter(";"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(71), Integer.valueOf(78), Integer.valueOf(71), Integer.valueOf(79), Integer.valueOf(2086), Integer.valueOf(2087)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}))), new PattributeDef(originCtx.makeNewConstructionOrigin(true), false, new PconcreteDefLHS(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Second statement, appended after top.name by the outer snoc: top.demand =
					// \s::<scope type> -> s.<label>;. It again defines an attribute on top.
					return new TIdLower_t(new StringCatter("top"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(72), Integer.valueOf(8), Integer.valueOf(72), Integer.valueOf(11), Integer.valueOf(2096), Integer.valueOf(2099)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(72), Integer.valueOf(11), Integer.valueOf(72), Integer.valueOf(12), Integer.valueOf(2099), Integer.valueOf(2100)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The attribute being defined is demand.
					return new TIdLower_t(new StringCatter("demand"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(72), Integer.valueOf(12), Integer.valueOf(72), Integer.valueOf(18), Integer.valueOf(2100), Integer.valueOf(2106)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Equals sign between top.demand and its lambda value.
					return new TEqual_t(new StringCatter("="), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(72), Integer.valueOf(19), Integer.valueOf(72), Integer.valueOf(20), Integer.valueOf(2107), Integer.valueOf(2108)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new Plambda_c(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The value of demand is a one-parameter lambda. Plambda_c takes the
					// backslash, the parameter list, the arrow and the body, in that order.
					return new TLambda_kwd(new StringCatter("\\"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(72), Integer.valueOf(21), Integer.valueOf(72), Integer.valueOf(22), Integer.valueOf(2109), Integer.valueOf(2110)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PlambdaRHSCons(originCtx.makeNewConstructionOrigin(true), false, new PlambdaRHSElemIdTy(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The parameter is named s, and the body below reads s, so both names must
					// change together.
					return new TIdLower_t(new StringCatter("s"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(72), Integer.valueOf(22), Integer.valueOf(72), Integer.valueOf(23), Integer.valueOf(2110), Integer.valueOf(2111)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Separates the parameter s from its type.
					return new TColonColon_t(new StringCatter("::"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(72), Integer.valueOf(23), Integer.valueOf(72), Integer.valueOf(25), Integer.valueOf(2111), Integer.valueOf(2113)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The type of s comes from PscopeTypeExpr applied to scopeName. It is not the
					// Decorated Scope with ... type built later for the function's inner lambda,
					// so the two can differ.
					return PscopeTypeExpr.invoke(originCtx, scopeName);
				}
			})), new PlambdaRHSNil(originCtx.makeNewConstructionOrigin(true), false)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Arrow between the parameter list, ended by PlambdaRHSNil, and the lambda
					// body.
					return new TArrow_t(new StringCatter("->"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(72), Integer.valueOf(54), Integer.valueOf(72), Integer.valueOf(56), Integer.valueOf(2142), Integer.valueOf(2144)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The body starts by referring to the parameter s through a base expression.
					return new TIdLower_t(new StringCatter("s"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(72), Integer.valueOf(57), Integer.valueOf(72), Integer.valueOf(58), Integer.valueOf(2145), Integer.valueOf(2146)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Dot of the attribute access on s.
					return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(72), Integer.valueOf(58), Integer.valueOf(72), Integer.valueOf(59), Integer.valueOf(2146), Integer.valueOf(2147)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The accessed attribute is named by labelName through PqName. For label lex
					// the lambda body is s.lex. labelName is read only when this Thunk runs.
					return PqName.invoke(originCtx, labelName);
				}
			})))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Ends top.demand = ...;, the last statement of the production body.
					return new TSemi_t(new StringCatter(";"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(72), Integer.valueOf(77), Integer.valueOf(72), Integer.valueOf(78), Integer.valueOf(2165), Integer.valueOf(2166)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Closes the production body, which completes the first operand of the append.
					return new TRCurly_t(new StringCatter("}"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(73), Integer.valueOf(6), Integer.valueOf(73), Integer.valueOf(7), Integer.valueOf(2173), Integer.valueOf(2174)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}))), new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
				// The function declaration is wrapped in a Thunk. None of its nodes, including the
				// shared type thunks declared inside, are created until this Thunk is forced.
				public final NAGDcl eval() {
					// decoratedScopeType describes Decorated Scope with <scopeName>. It is
					// declared before the inner Thunk and used only once, as the type of the map
					// lambda's parameter sf.
					Thunk<NTypeExpr> decoratedScopeType = new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() {
						public final NTypeExpr eval() {
							return new PrefTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// The Decorated keyword opens the reference type expression
									// built by PrefTypeExpr.
									return new TDecorated_tkwd(new StringCatter("Decorated"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(75), Integer.valueOf(41), Integer.valueOf(75), Integer.valueOf(50), Integer.valueOf(2223), Integer.valueOf(2232)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}), new PnominalTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameTypeId(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// The decorated nonterminal is the fixed name Scope. Only the
									// with-part depends on the arguments.
									return new TIdUpper_t(new StringCatter("Scope"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(75), Integer.valueOf(51), Integer.valueOf(75), Integer.valueOf(56), Integer.valueOf(2233), Integer.valueOf(2238)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// with separates Scope from the type named by the scope name
									// that follows.
									return new TWith_kwd(new StringCatter("with"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(75), Integer.valueOf(57), Integer.valueOf(75), Integer.valueOf(61), Integer.valueOf(2239), Integer.valueOf(2243)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}), new PnominalTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameTypeId(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// The with-part is a nominal type named by the demanded scope
									// name, cast to StringCatter just as in the production's Label
									// argument. For scopeName "Env" the whole type reads Decorated
									// Scope with Env.
									return new TIdUpper_t((StringCatter) Util.demand(scopeName), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PbogusLoc.invoke(originCtx);
										}
									}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}))));
						}
					});
					// This Thunk is created and evaluated at once, so it serves only to scope the
					// local scopeType. The value returned is the PshortFunctionDcl built inside
					// it.
					return (NAGDcl) new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
						public final NAGDcl eval() {
							// scopeType is one Thunk object passed to three places: the
							// ResPair<...> inside the list result, the ResPair<...> parameter of
							// the function type, and the ResPair<...> type of the lambda parameter
							// p. Changing it changes all three together.
							Thunk<NTypeExpr> scopeType = new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() {
								public final NTypeExpr eval() {
									// A plain nominal type named by the scope name, without
									// Decorated, unlike decoratedScopeType.
									return new PnominalTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameTypeId(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return new TIdUpper_t((StringCatter) Util.demand(scopeName), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return PbogusLoc.invoke(originCtx);
												}
											}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
												}
											}))));
										}
									})));
								}
							});
							// A concise function declaration takes the fun keyword, the name, the
							// signature, an equals sign, the body expression and a semicolon, in
							// that order.
							return new PshortFunctionDcl(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// The fun keyword token starts the concise function
									// declaration.
									return new TFun_kwd(new StringCatter("fun"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(78), Integer.valueOf(8), Integer.valueOf(78), Integer.valueOf(11), Integer.valueOf(2427), Integer.valueOf(2430)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// The function name puts the prefix regexLabelFun_ before the
									// label. This keeps it separate from the production name,
									// which uses the prefix label_ on the same label.
									return Pname.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											// For labelName "lex" this append gives
											// regexLabelFun_lex. As with the production name, the
											// append is deferred inside Pname's Thunk.
											return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("regexLabelFun_"), labelName}, null);
										}
									}));
								}
							}), new PfunctionSignatureNoCL(originCtx.makeNewConstructionOrigin(true), false, new PfunctionLHS(originCtx.makeNewConstructionOrigin(true), false, new PfunTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// The declared return type is itself a function type written
									// in parentheses: ([ResPair<scope>] ::= ResPair<scope>).
									return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(78), Integer.valueOf(49), Integer.valueOf(78), Integer.valueOf(50), Integer.valueOf(2468), Integer.valueOf(2469)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}), new Ppsignature(originCtx.makeNewConstructionOrigin(true), false, new PpresentSignatureLhs(originCtx.makeNewConstructionOrigin(true), false, new PlistTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Inside the function type the result comes first: a list type
									// opened here and closed by the ] token below.
									return new TLSqr_t(new StringCatter("["), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(78), Integer.valueOf(50), Integer.valueOf(78), Integer.valueOf(51), Integer.valueOf(2469), Integer.valueOf(2470)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}), new PappTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new PnominalTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameTypeId(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// The list's element type is ResPair applied to one type
									// argument.
									return new TIdUpper_t(new StringCatter("ResPair"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(78), Integer.valueOf(51), Integer.valueOf(78), Integer.valueOf(58), Integer.valueOf(2470), Integer.valueOf(2477)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}))), new PbTypeList(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Opens ResPair's single type argument.
									return new TLT_t(new StringCatter("<"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(78), Integer.valueOf(58), Integer.valueOf(78), Integer.valueOf(59), Integer.valueOf(2477), Integer.valueOf(2478)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}), new PtypeListSingle(originCtx.makeNewConstructionOrigin(true), false, scopeType), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Closes ResPair's argument list. The argument before it is
									// the shared scopeType Thunk, not a newly built type.
									return new TGT_t(new StringCatter(">"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(78), Integer.valueOf(76), Integer.valueOf(78), Integer.valueOf(77), Integer.valueOf(2495), Integer.valueOf(2496)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Ends the list type, which completes the function type's
									// result part.
									return new TRSqr_t(new StringCatter("]"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(78), Integer.valueOf(77), Integer.valueOf(78), Integer.valueOf(78), Integer.valueOf(2496), Integer.valueOf(2497)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Inside the parentheses, ::= separates the function type's
									// result from its single parameter type.
									return new TCCEQ_t(new StringCatter("::="), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(78), Integer.valueOf(79), Integer.valueOf(78), Integer.valueOf(82), Integer.valueOf(2498), Integer.valueOf(2501)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}), new PtypeListSingle(originCtx.makeNewConstructionOrigin(true), false, new PappTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new PnominalTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameTypeId(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// The parameter type is again ResPair applied to scopeType, so
									// parameter and list elements name the same scope type.
									return new TIdUpper_t(new StringCatter("ResPair"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(78), Integer.valueOf(83), Integer.valueOf(78), Integer.valueOf(90), Integer.valueOf(2502), Integer.valueOf(2509)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}))), new PbTypeList(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Opens ResPair's argument list for the parameter type.
									return new TLT_t(new StringCatter("<"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(78), Integer.valueOf(90), Integer.valueOf(78), Integer.valueOf(91), Integer.valueOf(2509), Integer.valueOf(2510)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}), new PtypeListSingle(originCtx.makeNewConstructionOrigin(true), false, scopeType), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Closes it after the shared scopeType argument.
									return new TGT_t(new StringCatter(">"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(78), Integer.valueOf(108), Integer.valueOf(78), Integer.valueOf(109), Integer.valueOf(2527), Integer.valueOf(2528)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}))))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Closes the parenthesized function type, which is the whole
									// left side of the function's signature.
									return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(78), Integer.valueOf(109), Integer.valueOf(78), Integer.valueOf(110), Integer.valueOf(2528), Integer.valueOf(2529)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// The outer ::= is followed by PproductionRHSNil, so the
									// declared function itself has no parameters. Its only content
									// is the lambda body.
									return new TCCEQ_t(new StringCatter("::="), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(78), Integer.valueOf(111), Integer.valueOf(78), Integer.valueOf(114), Integer.valueOf(2530), Integer.valueOf(2533)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}), new PproductionRHSNil(originCtx.makeNewConstructionOrigin(true), false)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Equals sign joining the signature to the body expression.
									return new TEqual_t(new StringCatter("="), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(78), Integer.valueOf(116), Integer.valueOf(78), Integer.valueOf(117), Integer.valueOf(2535), Integer.valueOf(2536)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}), new Plambda_c(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// The body is a lambda whose single parameter p has type
									// ResPair<scope>, matching the parameter of the declared
									// function type.
									return new TLambda_kwd(new StringCatter("\\"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(79), Integer.valueOf(10), Integer.valueOf(79), Integer.valueOf(11), Integer.valueOf(2547), Integer.valueOf(2548)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}), new PlambdaRHSCons(originCtx.makeNewConstructionOrigin(true), false, new PlambdaRHSElemIdTy(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// p is used twice in the body: as p.2 inside the tuple, and as
									// p.1 in map's second argument.
									return new TIdLower_t(new StringCatter("p"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(79), Integer.valueOf(11), Integer.valueOf(79), Integer.valueOf(12), Integer.valueOf(2548), Integer.valueOf(2549)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Separates the parameter p from its ResPair type.
									return new TColonColon_t(new StringCatter("::"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(79), Integer.valueOf(12), Integer.valueOf(79), Integer.valueOf(14), Integer.valueOf(2549), Integer.valueOf(2551)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}), new PappTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new PnominalTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameTypeId(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// p's type is ResPair applied to scopeType, built separately
									// from the signature's ResPair nodes but sharing the scopeType
									// Thunk.
									return new TIdUpper_t(new StringCatter("ResPair"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(79), Integer.valueOf(14), Integer.valueOf(79), Integer.valueOf(21), Integer.valueOf(2551), Integer.valueOf(2558)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}))), new PbTypeList(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Opens ResPair's argument list for p's type.
									return new TLT_t(new StringCatter("<"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(79), Integer.valueOf(21), Integer.valueOf(79), Integer.valueOf(22), Integer.valueOf(2558), Integer.valueOf(2559)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}), new PtypeListSingle(originCtx.makeNewConstructionOrigin(true), false, scopeType), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Closes it. PlambdaRHSNil after it ends the parameter list,
									// so the lambda has exactly one parameter.
									return new TGT_t(new StringCatter(">"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(79), Integer.valueOf(39), Integer.valueOf(79), Integer.valueOf(40), Integer.valueOf(2576), Integer.valueOf(2577)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							})))), new PlambdaRHSNil(originCtx.makeNewConstructionOrigin(true), false)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Arrow before the lambda body, which is a call to map.
									return new TArrow_t(new StringCatter("->"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(79), Integer.valueOf(41), Integer.valueOf(79), Integer.valueOf(43), Integer.valueOf(2578), Integer.valueOf(2580)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}), new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// map is written as an ordinary identifier, so it resolves to
									// whatever map is in scope where this declaration is checked.
									return new TIdLower_t(new StringCatter("map"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(80), Integer.valueOf(12), Integer.valueOf(80), Integer.valueOf(15), Integer.valueOf(2594), Integer.valueOf(2597)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							})))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Opens the argument list. The arguments are a snoc list:
									// PoneAppExprs holds the lambda, and PsnocAppExprs appends
									// p.1.<label> as the second argument after the comma below.
									return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(80), Integer.valueOf(15), Integer.valueOf(80), Integer.valueOf(16), Integer.valueOf(2597), Integer.valueOf(2598)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}), new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new Plambda_c(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// First argument of map: a lambda over a single element named
									// sf.
									return new TLambda_kwd(new StringCatter("\\"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(81), Integer.valueOf(14), Integer.valueOf(81), Integer.valueOf(15), Integer.valueOf(2613), Integer.valueOf(2614)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}), new PlambdaRHSCons(originCtx.makeNewConstructionOrigin(true), false, new PlambdaRHSElemIdTy(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// sf appears again as the first tuple component, so the name
									// must change in both places together.
									return new TIdLower_t(new StringCatter("sf"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(81), Integer.valueOf(15), Integer.valueOf(81), Integer.valueOf(17), Integer.valueOf(2614), Integer.valueOf(2616)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// After :: the parameter type comes from the
									// decoratedScopeType Thunk rather than from a type built here.
									return new TColonColon_t(new StringCatter("::"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(81), Integer.valueOf(17), Integer.valueOf(81), Integer.valueOf(19), Integer.valueOf(2616), Integer.valueOf(2618)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}), decoratedScopeType), new PlambdaRHSNil(originCtx.makeNewConstructionOrigin(true), false)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Arrow before the tuple that this lambda returns for each
									// element.
									return new TArrow_t(new StringCatter("->"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(81), Integer.valueOf(33), Integer.valueOf(81), Integer.valueOf(35), Integer.valueOf(2632), Integer.valueOf(2634)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}), new PtupleExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Opens the two-element tuple built with PtupleList_2Elements.
									return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(82), Integer.valueOf(16), Integer.valueOf(82), Integer.valueOf(17), Integer.valueOf(2652), Integer.valueOf(2653)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}), new PtupleList_2Elements(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// First component: the element sf, unchanged.
									return new TIdLower_t(new StringCatter("sf"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(82), Integer.valueOf(17), Integer.valueOf(82), Integer.valueOf(19), Integer.valueOf(2653), Integer.valueOf(2655)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							})))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Comma between the tuple's two components.
									return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(82), Integer.valueOf(19), Integer.valueOf(82), Integer.valueOf(20), Integer.valueOf(2655), Integer.valueOf(2656)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}), new PconsListOp(originCtx.makeNewConstructionOrigin(true), false, new PstringConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// The second component starts with the quoted label literal,
									// built the same way as the value of top.name. For labelName
									// lex the component is "lex" :: p.2.
									return new TString_t((StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("\""), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {labelName, new StringCatter("\"")}, null);
										}
									})}, null), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PbogusLoc.invoke(originCtx);
										}
									}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Here :: is the cons token of PconsListOp, not a type
									// annotation. It puts the label literal in front of the list
									// selected from p.
									return new TColonColon_t(new StringCatter("::"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(82), Integer.valueOf(80), Integer.valueOf(82), Integer.valueOf(82), Integer.valueOf(2716), Integer.valueOf(2718)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}), new Pselector(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Left operand of the selector is p.
									return new TIdLower_t(new StringCatter("p"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(82), Integer.valueOf(82), Integer.valueOf(82), Integer.valueOf(83), Integer.valueOf(2718), Integer.valueOf(2719)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							})))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(82), Integer.valueOf(83), Integer.valueOf(82), Integer.valueOf(84), Integer.valueOf(2719), Integer.valueOf(2720)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Selector 2 picks p's component numbered 2, which is the list
									// the label is consed onto.
									return new TIntConst(new StringCatter("2"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(82), Integer.valueOf(84), Integer.valueOf(82), Integer.valueOf(85), Integer.valueOf(2720), Integer.valueOf(2721)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							})))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Closes the tuple returned for each element.
									return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(82), Integer.valueOf(85), Integer.valueOf(82), Integer.valueOf(86), Integer.valueOf(2721), Integer.valueOf(2722)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}))))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Comma separating map's two arguments.
									return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(82), Integer.valueOf(86), Integer.valueOf(82), Integer.valueOf(87), Integer.valueOf(2722), Integer.valueOf(2723)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new Paccess(originCtx.makeNewConstructionOrigin(true), false, new Pselector(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// The second argument of map begins with the parameter p.
									return new TIdLower_t(new StringCatter("p"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(83), Integer.valueOf(14), Integer.valueOf(83), Integer.valueOf(15), Integer.valueOf(2738), Integer.valueOf(2739)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							})))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(83), Integer.valueOf(15), Integer.valueOf(83), Integer.valueOf(16), Integer.valueOf(2739), Integer.valueOf(2740)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Selector 1 takes p's component numbered 1, and the dot that
									// follows reads attribute <label> from it. For label lex the
									// argument is p.1.lex.
									return new TIntConst(new StringCatter("1"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(83), Integer.valueOf(16), Integer.valueOf(83), Integer.valueOf(17), Integer.valueOf(2740), Integer.valueOf(2741)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Dot of the attribute access on p.1.
									return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(83), Integer.valueOf(17), Integer.valueOf(83), Integer.valueOf(18), Integer.valueOf(2741), Integer.valueOf(2742)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// The attribute is named by labelName through PqName, the same
									// way as in top.demand's body.
									return PqName.invoke(originCtx, labelName);
								}
							}))))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Closes map's argument list.
									return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(84), Integer.valueOf(12), Integer.valueOf(84), Integer.valueOf(13), Integer.valueOf(2773), Integer.valueOf(2774)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Ends the function declaration. This is the last token of the
									// second operand of the append.
									return new TSemi_t(new StringCatter(";"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(84), Integer.valueOf(13), Integer.valueOf(84), Integer.valueOf(14), Integer.valueOf(2774), Integer.valueOf(2775)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}));
						}
					}).eval();
				}
			}));
		} catch (Throwable t) {
			// The message gives the Silver-level name of this function, so a failure during eager
			// construction is traced back to this builder. The original Throwable stays attached
			// as the cause.
			throw new TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:labelProd", t);
		}
	}
	/**
	 * A single shared Factory instance.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();
	public static final class Factory extends NodeFactory<NAGDcl> {
		public Factory() { super(); }
		/**
		 * children[0] becomes scopeName and children[1] becomes labelName; annotations are
		 * ignored. An array with fewer than two entries makes this throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PlabelProd.invoke(originCtx, children[0], children[1]);
		}
		/**
		 * Reports the type String -> String -> AGDcl as nested applications: a two-argument
		 * function type applied to String, then to String, then to the AGDcl result type.
		 */
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), (new BaseTypeRep("String"))), (new BaseTypeRep("String"))),(new BaseTypeRep("silver:compiler:definition:core:AGDcl"))); }
		/**
		 * The fully qualified Silver name of this function, the same text that appears in the
		 * TraceException message.
		 */
		public final String toString() { return "silver:compiler:extension:scopegraphs:labelProd"; }
	}
}
