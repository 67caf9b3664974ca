/*
 * Defines a production statement that is never evaluated on its own terms but forwards to an
 * ordinary attribute definition assigning a value to the named attribute on the enclosing
 * production's output element. That value is the local `res`, built lazily from two other locals.
 * `attrFullName` resolves the attribute named by the decorated `attr` child. `inputsWithAttr`
 * keeps the production's input elements whose type is decorable or a nonterminal and on which that
 * attribute occurs. The survivors become decoration-site accesses folded right to left with the
 * attribute's append function, or the attribute's empty value stands in when none survive. The
 * equations sit in static tables shared by every instance, so initProductionAttributeDefinitions
 * must fill them before any instance is decorated.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PdecorationSiteExpr;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TDecSite_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.type.NType;
import silver.compiler.metatranslation.PmakeName;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfilter;
import silver.core.Pfoldr1;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PpropagateMonoidTrans extends NProductionStmt {

	/**
	 * Child indexes; every switch and per-child array in this class uses these two positions.
	 */
	public static final int i_includeShared = 0;
	public static final int i_attr = 1;
	/**
	 * Child names in index order, so childNames[i_attr] is "attr".
	 */
	public static final String[] childNames = {"includeShared", "attr"};
	public static final String[] childTypes = {null
	, null
	};
	/**
	 * Count of production locals; it sizes every per-local array below, and the local keys used in
	 * initProductionAttributeDefinitions index into them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateMonoidTrans;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Equation table indexed by synthesized attribute; this class fills the unparse slot, and any
	 * slot left unset stays null and is what getSynthesized returns.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, but only the attr row gets an array, sized for QName's inherited
	 * attributes; includeShared is a plain Boolean that is never decorated, so its row stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[i_attr] = new Lazy[NQName.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Local equations keyed like occurs_local; initProductionAttributeDefinitions fills the
	 * entries for attrFullName, inputsWithAttr and res.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Inherited equations supplied to the forward tree built by evalForward, indexed by inherited
	 * attribute of ProductionStmt.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either the unevaluated child as passed to a constructor or, after
	 * getChild_includeShared runs once, the demanded Boolean itself.
	 */
	private Object child_includeShared;
	/**
	 * Like child_includeShared, starts as whatever was passed in and is replaced by the
	 * DecoratedNode the first time getChild_attr demands it.
	 */
	private Object child_attr;
	/**
	 * Single shared reification descriptor, also returned by every instance's getProdleton.
	 */
	public static final RTTIManager.Prodleton<PpropagateMonoidTrans> prodleton = new Prodleton();

	/**
	 * Full constructor; the shorter ones below all delegate here, supplying a null origin and/or a
	 * false uniqueness flag.
	 */
	public PpropagateMonoidTrans(final NOriginInfo __origin, final boolean __unique, final Object childValue_includeShared, final Object childValue_attr) {
		super(__origin, __unique);
		this.child_includeShared = childValue_includeShared;
		this.child_attr = childValue_attr;
	}

	public PpropagateMonoidTrans(final NOriginInfo __origin, final Object childValue_includeShared, final Object childValue_attr) {
		this(__origin, false, childValue_includeShared, childValue_attr);
	}

	public PpropagateMonoidTrans(final boolean __unique, final Object childValue_includeShared, final Object childValue_attr) {
		this(null, __unique, childValue_includeShared, childValue_attr);
	}

	public PpropagateMonoidTrans(final Object childValue_includeShared, final Object childValue_attr) {
		this(null, childValue_includeShared, childValue_attr);
	}

	/**
	 * Demands the child and writes the result back into the field, so later calls and getChildLazy
	 * see the evaluated Boolean instead of re-running the thunk.
	 */
	public final Boolean getChild_includeShared() {
		Boolean resultValue_includeShared = (Boolean)Util.demand(this.child_includeShared);
		this.child_includeShared = resultValue_includeShared;
		return resultValue_includeShared;
	}
	/**
	 * Same demand-and-cache step as getChild_includeShared, giving the decorated QName that names
	 * the attribute to propagate.
	 */
	public final DecoratedNode getChild_attr() {
		DecoratedNode resultValue_attr = (DecoratedNode)Util.demand(this.child_attr);
		this.child_attr = resultValue_attr;
		return resultValue_attr;
	}

	/**
	 * The production has no annotations, so a null array returns this node and any other array
	 * must be empty; the copy keeps the origin and shares the current child fields, and is built
	 * non-unique.
	 */
	public final PpropagateMonoidTrans updateAnnos(final Object[] newAnnotationValues) {
		assert !isUnique;
		if (newAnnotationValues == null) return this;
		assert newAnnotationValues.length == 0;
		return new PpropagateMonoidTrans(origin, child_includeShared, child_attr);
	}

	/**
	 * Maps a child index to its name; any index other than 0 or 1 yields null.
	 */
	public String getNameOfChild(final int i) {
		switch (i) {
		case i_includeShared: return "includeShared";
		case i_attr: return "attr";
		}
		return null;
	}

	/**
	 * Only attr is decorable, which matches childInheritedAttributes having an array only for that
	 * child.
	 */
	public boolean isChildDecorable(final int i) {
		switch (i) {
		case i_includeShared: return false;
		case i_attr: return true;
		}
		return false;
	}

	/**
	 * Forces the requested child through its caching getter; indexes outside 0..1 give null.
	 */
	public Object getChild(final int i) {
		switch (i) {
		case i_includeShared: return this.getChild_includeShared();
		case i_attr: return this.getChild_attr();
		}
		return null;
	}

	/**
	 * Returns the child field as stored, whether still a thunk or already demanded.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
		case i_includeShared: return this.child_includeShared;
		case i_attr: return this.child_attr;
		}
		return null;
	}

	/**
	 * The switch has no cases, so every index yields null: no child carries a decoration site.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		}
		return null;
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Reads the shared table, so the result is null until initProductionAttributeDefinitions has
	 * set that slot.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int prodAttrKey) {
		return localInheritedAttributes[prodAttrKey];
	}

	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}

	/**
	 * Undecorating this node gives back the undecorated form of the node it is the forward of, not
	 * a rebuilt copy of this one.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return context.getForwardParent().undecorate();}

	/**
	 * Marks this production as forwarding, so attributes it does not define are taken from the
	 * tree evalForward returns.
	 */
	@Override
	public boolean hasForward() {return true;}

	/**
	 * Builds the forward tree: an attribute definition whose left side is the output element's
	 * name, then a dot, the same attr QName, an equals sign, the local res, and a semicolon, all
	 * duplicated for forwarding with this node recorded as the source.
	 */
	public Node evalForward(final DecoratedNode context) {
		// With an output element named top, attribute a and res evaluating to f(@l.a, @r.a), the
		// tree reads top.a = f(@l.a, @r.a); and each piece is wrapped in a Thunk, so nothing is
		// computed until the definition asks for it.
		return new PattributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PconcreteDefLHS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public Object eval() {
				// The left-hand name comes from the frame's signature, so this statement can only
				// be decorated inside a context that supplies a frame with a NamedSignature.
				return PqName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public Object eval() {
						// Decorates the inherited frame, takes its signature's output element,
						// decorates that, and reads its elementName, which names the node the
						// attribute is defined on.
						return ((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, null, null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
					}
				}));
			}
		})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public Object eval() {
				// Each punctuation token takes the parsed location of the ambient origin when one
				// exists, and otherwise falls back to the bogus location through fromMaybe.
				return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public Object eval() {
						return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public Object eval() {
				// Same location fallback as the dot token; the right-hand side that follows the
				// equals sign is the res local, passed as-is without decoration here.
				return new TEqual_t(new StringCatter("="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public Object eval() {
						return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_MonoidTrans_sv_79_21_res__ON__silver_compiler_extension_autoattr_propagateMonoidTrans), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public Object eval() {
				// Terminating semicolon, using the same parsed-origin-or-bogus location rule as
				// the other tokens.
				return new TSemi_t(new StringCatter(";"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public Object eval() {
						return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		})).duplicateForForwarding(context.getNode(), "MonoidTrans.sv:93:4");
	}

	/**
	 * Shared across all instances, like the other static tables returned below.
	 */
	public Lazy[] getForwardInheritedAttributes() {return forwardInheritedAttributes;}

	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	public Lazy getLocal(final int index) { return localAttributes[index]; }
	public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	/**
	 * Local names come from occurs_local, so i must be a local key below num_local_attrs.
	 */
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() {return "silver:compiler:extension:autoattr:propagateMonoidTrans";}
	/**
	 * Copies this node with new origin information while sharing the current child fields, which
	 * may still be unevaluated thunks.
	 */
	public NProductionStmt duplicate(final Node __substitutedOriginLhs,
			final ConsCell __origins) {
		
		NOriginInfo o;
		// A substituted left-hand side means the copy records both its origin and a redex; without
		// one, only the origin chain is recorded.
		if (__substitutedOriginLhs != null)
			o = new PoriginAndRedexOriginInfo(this, __substitutedOriginLhs, __origins, true, __origins, OriginsUtil.SET_AT_NEW_OIT);
		else
			o = new PoriginOriginInfo(this, true, __origins, OriginsUtil.SET_AT_NEW_OIT);
		return new PpropagateMonoidTrans(o, this.isUnique, this.child_includeShared, this.child_attr);
	}
	/**
	 * Replaces only the origin info; uniqueness and both children carry over unchanged.
	 */
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PpropagateMonoidTrans(oi, this.isUnique, this.child_includeShared, this.child_attr);
	}

	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }
	/**
	 * Fills the static equation tables; it has to run once before any PpropagateMonoidTrans is
	 * decorated, since every accessor above reads these arrays directly.
	 */
	static void initProductionAttributeDefinitions(){
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			// Unparses as the keyword, an optional @ and the attribute name; with includeShared
			// true and attr unparsing to a the result is "propagate @a;", and with it false it is
			// "propagate a;".
			public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Child 0 is read as-is because it is a plain Boolean, while child 1 is read
				// decorated so its unparse attribute can be taken.
				return new StringCatter(new StringCatter("propagate "), new StringCatter((((Boolean)(context.childAsIs(0))).booleanValue()) ? new StringCatter("@") : new StringCatter(""), new StringCatter((StringCatter)(context.childDecorated(1)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(";"))));
			}
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), 67, 2, 67, 82, 2617, 2697);
			}
		};
		// silver:compiler:extension:autoattr:MonoidTrans.sv:72.8:
		localAttributes[Init.silver_compiler_extension_autoattr_MonoidTrans_sv_72_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateMonoidTrans] = new Lazy() {
			// attrFullName: resolves the attr QName as an attribute and yields the full name from
			// its declaration, which inputsWithAttr then uses for occurrence lookups.
			public Object eval(final DecoratedNode context) {
				// Takes lookupAttribute from the decorated child, copies it for attribute access,
				// reads its dcl, decorates that declaration, and reads fullName from it.
				return ((Decorable)((NQNameLookup)(new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)(context.childDecorated(1)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
			}
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), 72, 2, 72, 65, 2865, 2928);
			}
		};
		// silver:compiler:extension:autoattr:MonoidTrans.sv:73.8:
		localAttributes[Init.silver_compiler_extension_autoattr_MonoidTrans_sv_73_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateMonoidTrans] = new Lazy() {
			// inputsWithAttr: filters the signature's input elements, keeping each one whose
			// declared type is decorable or a nonterminal and on which the attribute has an
			// occurrence declaration in the environment.
			public Object eval(final DecoratedNode context) {
				return Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
					// The predicate gets one NamedSignatureElement in filterArgs[0], and each test
					// below decorates that element separately to read its declared type.
					public Boolean invoke(final OriginContext callerCtx, final Object[] filterArgs, final Object[] filterAnnos) {
						
						// Both type tests are combined with ||, so isNonterminal is only decorated
						// when isDecorable is false, and the occurrence check runs only when one
						// of them holds.
						return ((PisDecorable.invoke(callerCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public Object eval() {
								return callerCtx.attrAccessCopy((NType)(((Decorable)(Util.demandIndex(filterArgs, 0))).decorate(context, null, null)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement));
							}
						}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt))).booleanValue() || ((Boolean)((Decorable)(callerCtx.attrAccessCopy((NType)(((Decorable)(Util.demandIndex(filterArgs, 0))).decorate(context, null, null)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement)))).decorate(context, null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type)).booleanValue()) && (!Pnull.invoke(callerCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public Object eval() {
								// The element passes when getOccursDcl for the attribute's full
								// name on the element's type name is not null, that is, when the
								// attribute occurs on that type in the production's env.
								return PgetOccursDcl.invoke(callerCtx, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_MonoidTrans_sv_72_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateMonoidTrans), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@Override
									public Object eval() {
										// The element's type is decorated and its typeName is
										// read, which is the key getOccursDcl is searched by.
										return ((Decorable)(callerCtx.attrAccessCopy((NType)(((Decorable)(Util.demandIndex(filterArgs, 0))).decorate(context, null, null)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement)))).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
									}
								}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
							}
						})).booleanValue());
					}
					// Reports the predicate's type as a function from NamedSignatureElement to
					// Boolean.
					public TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("Boolean"));
					}
					public String toString() {
						return "lambda at silver:compiler:extension:autoattr:MonoidTrans.sv:75:6";
					}
				}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public Object eval() {
						// The list being filtered is the input elements of the frame's signature,
						// the same signature evalForward takes the output element from.
						return ((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, null, null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
					}
				}));
			}
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), 73, 2, 78, 41, 2931, 3249);
			}
		};

		// silver:compiler:extension:autoattr:MonoidTrans.sv:79:21:
		localAttributes[Init.silver_compiler_extension_autoattr_MonoidTrans_sv_79_21_res__ON__silver_compiler_extension_autoattr_propagateMonoidTrans] = new Lazy() {
			// res: if no input passes the filter, the attribute declaration's emptyVal expression
			// is used; otherwise each input becomes an expression and the list is folded with the
			// declaration's appendProdName.
			public Object eval(final DecoratedNode context) {
				// The null test decides the branch, so foldr1 in the other branch never sees an
				// empty list; with one input x the fold returns @x.a unchanged.
				return (Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_MonoidTrans_sv_73_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateMonoidTrans))).booleanValue() ? new OriginContext(context.getNode(), null).attrAccessCopy((NExpr)((Decorable)((NQNameLookup)(new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)(context.childDecorated(1)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, null, null).synthesized(Init.silver_compiler_extension_autoattr_emptyVal__ON__silver_compiler_definition_env_AttributeDclInfo)) : ((NExpr)Util.uncheckedCast(Pfoldr1.invoke(new OriginContext(context.getNode(), null), new NodeFactory<NExpr>() {
					// Fold step: foldArgs[0] is the current element's expression and foldArgs[1]
					// the already folded rest, so inputs l, m, r with append function f yield
					// f(@l.a, f(@m.a, @r.a)).
					public final NExpr invoke(final OriginContext originCtx, final Object[] foldArgs, final Object[] foldAnnos) {
						// Builds a call expression whose function is a QName for the append
						// production and whose arguments are the two fold operands separated by a
						// comma.
						return new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public Object eval() {
								return PmakeQName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@Override
									public Object eval() {
										// The called name is appendProdName read from the
										// attribute's decorated declaration, found through the
										// same lookupAttribute path as attrFullName.
										return ((Decorable)((NQNameLookup)(originCtx.attrAccessCopy((NQNameLookup)(context.childDecorated(1)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, null, null).synthesized(Init.silver_compiler_extension_autoattr_appendProdName__ON__silver_compiler_definition_env_AttributeDclInfo);
									}
								}), new Ploc(false, new StringCatter("MonoidTrans.sv"), 84, 33, 84, 80, 3410, 3457));
							}
						})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public Object eval() {
								// Tokens in res fall back to fixed Ploc values rather than the
								// bogus location when the ambient origin carries no parsed
								// location.
								return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("MonoidTrans.sv"), 84, 80, 84, 81, 3457, 3458), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@Override
									public Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public Object eval() {
								// First argument of the call, the left operand supplied by foldr1.
								return Util.demandIndex(foldArgs, 0);
							}
						}))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public Object eval() {
								// Separator between the two arguments, using the same
								// origin-or-fixed-location rule as the parentheses.
								return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("MonoidTrans.sv"), 84, 90, 84, 91, 3467, 3468), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@Override
									public Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public Object eval() {
								// Second argument, the result of folding the rest of the list.
								return Util.demandIndex(foldArgs, 1);
							}
						}))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public Object eval() {
								// Closing parenthesis completing the two-argument call.
								return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("MonoidTrans.sv"), 84, 101, 84, 102, 3478, 3479), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@Override
									public Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}));
					}
					// Reports the fold step's type as a function from two Expr values to an Expr.
					public TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
					}
					public String toString() {
						return "lambda at silver:compiler:extension:autoattr:MonoidTrans.sv:84:8";
					}
				}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public Object eval() {
						// Maps every element of inputsWithAttr to an expression before the fold;
						// the mapped list keeps the filtered order, which fixes the argument
						// nesting.
						return ((Isilver_core_Functor_List)(new Isilver_core_Functor_List())).getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NExpr>() {
							// For an element named l and attribute a this builds @l.a, an access
							// of the attribute through the decoration site of that child.
							public final NExpr invoke(final OriginContext originCtx, final Object[] mapArgs, final Object[] mapAnnos) {
								// The @ token wraps the whole access, so it applies to l.a rather
								// than only to the name l.
								return new PdecorationSiteExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@Override
									public Object eval() {
										return new TDecSite_t(new StringCatter("@"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("MonoidTrans.sv"), 87, 12, 87, 13, 3562, 3563), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											@Override
											public Object eval() {
												return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
											}
										}))));
									}
								}), new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@Override
									public Object eval() {
										return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
											@Override
											public Object eval() {
												// The base name is the element's elementName, turned
												// into a Name with a fixed location.
												return ((Decorable)(Util.demandIndex(mapArgs, 0))).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
											}
										}), new Ploc(false, new StringCatter("MonoidTrans.sv"), 87, 13, 87, 33, 3563, 3583));
									}
								}))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@Override
									public Object eval() {
										// Dot between the child name and the attribute occurrence,
										// which reuses the undecorated attr child just as
										// evalForward does.
										return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("MonoidTrans.sv"), 87, 33, 87, 34, 3583, 3584), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											@Override
											public Object eval() {
												return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
											}
										}))));
									}
								}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(1), originCtx))));
							}
							// Reports the mapping lambda's type as a function from
							// NamedSignatureElement to Expr.
							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
							}
							public final String toString() {
								return "lambda at silver:compiler:extension:autoattr:MonoidTrans.sv:86:10";
							}
						}, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_MonoidTrans_sv_73_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateMonoidTrans)}, null);
					}
				}))));
			}
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), 79, 2, 89, 27, 3252, 3638);
			}
		};
	}

	/**
	 * Reification descriptor that rebuilds this production from an AST and exposes its child
	 * layout to the runtime.
	 */
	public final static class Prodleton extends RTTIManager.Prodleton<PpropagateMonoidTrans> {
		public Prodleton() {}
		/**
		 * Checks the expected result type, the child count and the annotation list in that order,
		 * then reifies each child with its declared type, throwing a SilverError on the first
		 * mismatch.
		 */
		public PpropagateMonoidTrans reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// Fails unless the requested type unifies with ProductionStmt.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateMonoidTrans AST.");
			}
			// Exactly two child ASTs are required, matching includeShared and attr.
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateMonoidTrans expected 2 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] {};
			// The production declares no annotations, so any supplied annotation name makes the
			// arrays differ and reify fails.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateMonoidTrans expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object reifiedVal_includeShared = null;
			Object reifiedVal_attr;
			// Child 0 must reify as a Boolean; a failure is rethrown naming includeShared and
			// index 0 so the error points to the offending child.
			try {
				reifiedVal_includeShared = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
				reifiedVal_attr = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateMonoidTrans", "includeShared", childASTs.length, 0, e);
			}
			// Child 1 must reify as a Decorated QName; a failure is rethrown naming attr and index
			// 1.
			try {
				reifiedVal_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateMonoidTrans", "attr", childASTs.length, 1, e);
			}
			// The new node's origin records the source AST and the rules and is marked as coming
			// from reification.
			return new silver.compiler.extension.autoattr.PpropagateMonoidTrans(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), reifiedVal_includeShared, reifiedVal_attr);
		}
		/**
		 * Takes children positionally, includeShared first and attr second, and ignores the
		 * annotations array; the result has no origin and is not unique.
		 */
		public PpropagateMonoidTrans constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object reifiedVal_includeShared = children[counter];
			counter++;
			final Object reifiedVal_attr = children[counter];
			counter++;
			counter = 0;
			return new silver.compiler.extension.autoattr.PpropagateMonoidTrans(reifiedVal_includeShared, reifiedVal_attr);
		}
		public String getName() {
			return "silver:compiler:extension:autoattr:propagateMonoidTrans";
		}
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
		public String getTypeUnparse() {
			// Type signature as text: a ProductionStmt built from a Boolean and a Decorated QName.
			return "(silver:compiler:definition:core:ProductionStmt ::= Boolean Decorated silver:compiler:definition:core:QName with {})";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
		}
		/**
		 * occurs_inh is inherited from NProductionStmt, so this lists the inherited attributes of
		 * ProductionStmt.
		 */
		public String[] getOccursInh() {
			return PpropagateMonoidTrans.occurs_inh;
		}
		public String[] getChildNames() {
			return PpropagateMonoidTrans.childNames;
		}
		public String[] getChildTypes() {
			return PpropagateMonoidTrans.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PpropagateMonoidTrans.childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PpropagateMonoidTrans> getProdleton() { return PpropagateMonoidTrans.prodleton; }
	/**
	 * Shared factory that builds this production from a children array.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();

	public final static class Factory extends NodeFactory<NProductionStmt> {
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are picked by the child index constants, and unlike the plain constructors
			// the node is marked unique with an origin made from the caller's context.
			return new PpropagateMonoidTrans(originCtx.makeNewConstructionOrigin(true), true, children[i_includeShared], children[i_attr]);
		}
		public final AppTypeRep getType() {
			// Function type from a Boolean and a Decorated QName to ProductionStmt, matching the
			// Prodleton's textual signature.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("Boolean")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		public final String toString() {
			return "silver:compiler:extension:autoattr:propagateMonoidTrans";
		}
	}
}
