package silver.compiler.translation.java.driver;

public final class PcheckJarUpToDate extends silver.compiler.driver.util.NDriverAction {

	public static final int i_noJavaGeneration = 0;
	public static final int i_jarFile = 1;
	public static final int i_specs = 2;
	public static final int i_toTranslate = 3;

	public static final String[] childNames = new String[] { "noJavaGeneration", "jarFile", "specs", "toTranslate" };
	public static final String[] childTypes = new String[] { null, null, null, null };

	public static final int num_local_attrs = silver.compiler.translation.java.driver.Init.count_local__ON__silver_compiler_translation_java_driver_checkJarUpToDate;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.driver.util.NDriverAction.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.driver.util.NDriverAction.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_noJavaGeneration;
	private Object child_jarFile;
	private Object child_specs;
	private Object child_toTranslate;

	public PcheckJarUpToDate(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_noJavaGeneration, final Object c_jarFile, final Object c_specs, final Object c_toTranslate) {
		super(isUniqueInvocation);
		this.child_noJavaGeneration = c_noJavaGeneration;
		this.child_jarFile = c_jarFile;
		this.child_specs = c_specs;
		this.child_toTranslate = c_toTranslate;
	}

	public PcheckJarUpToDate(final silver.core.NOriginInfo origin, final Object c_noJavaGeneration, final Object c_jarFile, final Object c_specs, final Object c_toTranslate) {
		this(origin, false, c_noJavaGeneration, c_jarFile, c_specs, c_toTranslate);
	}

	public PcheckJarUpToDate(final boolean isUniqueInvocation, final Object c_noJavaGeneration, final Object c_jarFile, final Object c_specs, final Object c_toTranslate) {
		this(null, isUniqueInvocation, c_noJavaGeneration, c_jarFile, c_specs, c_toTranslate);
	}

	public PcheckJarUpToDate(final Object c_noJavaGeneration, final Object c_jarFile, final Object c_specs, final Object c_toTranslate) {
		this(null, c_noJavaGeneration, c_jarFile, c_specs, c_toTranslate);	}

	public final Boolean getChild_noJavaGeneration() {
		final Boolean result = (Boolean) common.Util.demand(this.child_noJavaGeneration);
		this.child_noJavaGeneration = result;
		return result;
	}

	public final common.StringCatter getChild_jarFile() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_jarFile);
		this.child_jarFile = result;
		return result;
	}

	public final common.ConsCell getChild_specs() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_specs);
		this.child_specs = result;
		return result;
	}

	public final common.ConsCell getChild_toTranslate() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_toTranslate);
		this.child_toTranslate = result;
		return result;
	}

	@Override
	public final PcheckJarUpToDate updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PcheckJarUpToDate(this.child_noJavaGeneration, this.child_jarFile, this.child_specs, this.child_toTranslate);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "noJavaGeneration";
			case 1: return "jarFile";
			case 2: return "specs";
			case 3: return "toTranslate";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			case 3: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild_noJavaGeneration();
			case 1: return this.getChild_jarFile();
			case 2: return this.getChild_specs();
			case 3: return this.getChild_toTranslate();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_noJavaGeneration;
			case 1: return this.child_jarFile;
			case 2: return this.child_specs;
			case 3: return this.child_toTranslate;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	@Override
	public common.Lazy getSynthesized(final int index) {
		return PcheckJarUpToDate.synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return PcheckJarUpToDate.localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return PcheckJarUpToDate.childInheritedAttributes[key];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + "silver:compiler:translation:java:driver:checkJarUpToDate" + " erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return PcheckJarUpToDate.localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return PcheckJarUpToDate.localDecorable[key];
	}

	@Override
	public common.Lazy getLocal(final int key) {
		return PcheckJarUpToDate.localAttributes[key];
	}

	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return PcheckJarUpToDate.localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:translation:java:driver:checkJarUpToDate";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:driver:util:DriverAction");
	}

	static void initProductionAttributeDefinitions() {
		PcheckJarUpToDate.synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction] = 
				new common.Lazy() {
					@Override
					public final Object eval(final common.DecoratedNode context) {
						final common.OriginContext originCtx = context.originCtx;
						// 127 is returned when no Java build needs to run, 0 otherwise
						return ((Boolean)context.childAsIs(i_noJavaGeneration)) ? new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(new common.OriginContext(context.getNode(), null), new Object[] { Integer.valueOf(127) } , null) : (silver.core.NIO) new silver.core.Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new silver.core.PfileTime(false, context.childAsIsLazy(i_jarFile)) , new common.NodeFactory<silver.core.NIO>() {
							@Override
							public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedTypes) {
								return ((Boolean)
									(silver.core.Pnull.invoke(originCtx, context.childAsIsLazy(i_toTranslate)).booleanValue() &&
										((Integer)common.Util.demandIndex(args, 0)).intValue() >
										((Integer)common.Util.uncheckedCast(silver.core.Pfoldr.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return common.Util.uncheckedCast(new silver.core.Isilver_core_Ord_Integer().getMember_max());
												}
											}), Integer.valueOf(0), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return  new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { new common.NodeFactory<Integer>() {
														@Override
														public final Integer invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedTypes) {
															return (Integer) ((common.DecoratedNode)common.Util.demandIndex(args, 0)).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_grammarTime__ON__silver_compiler_driver_util_RootSpec);
														}

														@Override
														public final common.TypeRep getType() {
															return new common.AppTypeRep(
																new common.AppTypeRep(
																	new common.FunctionTypeRep(1, new String[] {}),
																	new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))
																),
																new common.BaseTypeRep("Integer"));
														}

														@Override
														public final String toString() {
															return "lambda at silver:compiler:translation:java:driver:BuildProcess.sv:238:60";
														}
														}, context.childAsIsLazy(i_specs)
													} , null);
												}
											})
										))).intValue()
									)) ? (silver.core.NIO) new silver.core.Isilver_core_Functor_silver_core_IO().getMember_map().invoke(originCtx, new Object[] { new common.NodeFactory<Integer>() {
								@Override
								public final Integer invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedTypes) {
									return 127;
								}

								@Override
								public final common.TypeRep getType() {
									return new common.AppTypeRep(
										new common.AppTypeRep(
											new common.FunctionTypeRep(1, new String[] {}),
											new common.BaseTypeRep("silver:core:Unit")),
										new common.BaseTypeRep("Integer"));
								}

								@Override
								public final String toString() {
									return "lambda at silver:compiler:translation:java:driver:BuildProcess.sv:240:8";
								}
								}, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return silver.core.Peprintln.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return  new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("Jar file "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return  new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { context.childAsIsLazy(i_jarFile), new common.StringCatter(" is up to date.") } , null);
													}
												}) } , null);
											}
										}));
								}
							}) } , null) : (silver.core.NIO) new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] { Integer.valueOf(0) } , null);
							}

						@Override
						public final common.TypeRep getType() {
							return new common.AppTypeRep(
								new common.AppTypeRep(
									new common.FunctionTypeRep(1, new String[] {}),
									new common.BaseTypeRep("Integer")),
								new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("Integer")));
						}

						@Override
						public final String toString() {
							return "lambda at silver:compiler:translation:java:driver:BuildProcess.sv:237:4";
						}
						} } , null);
					}

					public final silver.core.NLocation getSourceLocation() {
						return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/driver/BuildProcess.sv"),
							Integer.valueOf(236), Integer.valueOf(2), Integer.valueOf(244), Integer.valueOf(4), Integer.valueOf(8848), Integer.valueOf(9156));
					}
				};
		PcheckJarUpToDate.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction] = 
				new common.Lazy() {
					@Override
					public final Object eval(final common.DecoratedNode context) {
						final common.OriginContext originCtx = context.originCtx;
						return Integer.valueOf(8);
					}

					public final silver.core.NLocation getSourceLocation() {
						return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/driver/BuildProcess.sv"),
							Integer.valueOf(245), Integer.valueOf(2), Integer.valueOf(245), Integer.valueOf(16), Integer.valueOf(9159), Integer.valueOf(9173));
					}
				};
	}


	public static final common.RTTIManager.Prodleton<PcheckJarUpToDate> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PcheckJarUpToDate> {
		@Override
		public PcheckJarUpToDate reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:DriverAction");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:translation:java:driver:checkJarUpToDate" + " AST.");
			}
			if (childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production " + "silver:compiler:translation:java:driver:checkJarUpToDate" + " expected " + 4 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production " + "silver:compiler:translation:java:driver:checkJarUpToDate" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_noJavaGeneration = null;
			Object c_jarFile = null;
			Object c_specs = null;
			Object c_toTranslate = null;
			try {
				c_noJavaGeneration = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:translation:java:driver:checkJarUpToDate", "noJavaGeneration", 4, 0, e);
			}
			try {
				c_jarFile = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:translation:java:driver:checkJarUpToDate", "jarFile", 4, 1, e);
			}
			try {
				c_specs = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:translation:java:driver:checkJarUpToDate", "specs", 4, 2, e);
			}
			try {
				c_toTranslate = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:translation:java:driver:checkJarUpToDate", "toTranslate", 4, 3, e);
			}
			return new PcheckJarUpToDate(c_noJavaGeneration, c_jarFile, c_specs, c_toTranslate);
		}

		@Override
		public PcheckJarUpToDate constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_noJavaGeneration = children[counter];
			counter++;
			final Object c_jarFile = children[counter];
			counter++;
			final Object c_specs = children[counter];
			counter++;
			final Object c_toTranslate = children[counter];
			counter++;
			counter = 0;
			return new PcheckJarUpToDate(c_noJavaGeneration, c_jarFile, c_specs, c_toTranslate);
		}

		@Override
		public String getName() {
			return "silver:compiler:translation:java:driver:checkJarUpToDate";
		}

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.driver.util.NDriverAction> getNonterminalton() {
			return silver.compiler.driver.util.NDriverAction.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:driver:util:DriverAction ::= Boolean String [Decorated silver:compiler:driver:util:RootSpec with {silver:compiler:definition:env:compiledGrammars, :config, :grammarFlowTypes, :productionFlowGraphs, silver:compiler:driver:util:astDependentGrammars, :ifcDependentGrammars}] [Decorated silver:compiler:driver:util:RootSpec with {silver:compiler:definition:env:compiledGrammars, :config, :grammarFlowTypes, :productionFlowGraphs, silver:compiler:driver:util:astDependentGrammars, :ifcDependentGrammars}])";
		}

		@Override
		public int getChildCount() {
			return 4;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PcheckJarUpToDate> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.driver.util.NDriverAction> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.driver.util.NDriverAction> {
		public Factory() {}

		@Override
		public final silver.compiler.driver.util.NDriverAction invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PcheckJarUpToDate(false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.AppTypeRep(
						new common.AppTypeRep(
							new common.AppTypeRep(
								new common.FunctionTypeRep(4, new String[] {}),
								new common.BaseTypeRep("Boolean")),
							new common.BaseTypeRep("String")),
						new common.AppTypeRep(
							new common.BaseTypeRep("[]"),
							new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")))),
					new common.AppTypeRep(
						new common.BaseTypeRep("[]"),
						new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")))),
				new common.BaseTypeRep("silver:compiler:driver:util:DriverAction"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:translation:java:driver:checkJarUpToDate";
		}
	}

}
