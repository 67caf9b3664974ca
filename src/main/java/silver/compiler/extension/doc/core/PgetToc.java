/*
 * Returns the Boolean carried by the first PtocConfig setting in a list of doc config settings, or
 * false when there is none. The list argument may still be lazy, so it is forced, then matched as
 * non-empty or empty, and each head is tested for being a PtocConfig node. A head that does not
 * match makes the function call itself on the tail, so the scan stops at the first toc setting it
 * finds. Any failure during evaluation is rethrown wrapped with the function's qualified name. The
 * nested Factory exposes the same call and its function type to the runtime.
 */
package silver.compiler.extension.doc.core;

public final class PgetToc {
	/**
	 * args is the settings list, either a ConsCell already or a lazy value; originCtx is passed on
	 * to the recursive call and to the error call. Example: for [grammarTitleConfig("X"),
	 * PtocConfig(true)] the first head misses, the call recurses on the one-element tail and
	 * returns true; for an empty list it returns false.
	 */
	public static Boolean invoke(final common.OriginContext originCtx, Object args) {

		// The try spans the whole evaluation, so exceptions raised while forcing args, the heads
		// or a child value are all caught by the handler at the end.
		final common.DecoratedNode context = common.TopNode.singleton; try { 
		return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
  @Override
  public final Boolean eval() {

    final common.Thunk<common.ConsCell> matchExpr = (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
      @Override
      public final common.ConsCell eval() {
        // Forcing here turns a tail thunk handed in by a recursive call into a concrete ConsCell
        // before it is matched.
        return (common.ConsCell)common.Util.demand(args);
      }
    }));return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
  @Override
  public final Boolean eval() {

    final common.Thunk<Boolean> matchFailList = (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
        // Fallback for a scrutinee that is neither non-empty nor empty; it raises a Silver error
        // citing the source location of the match instead of producing a value.
        return (Boolean)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:DocConfig.sv:84:2\n")));
      }
    }));return new common.PatternLazy<common.ConsCell,Boolean>() {
      @Override
      public final Boolean eval(final common.DecoratedNode context, common.ConsCell scrutineeIter) {final common.ConsCell scrutinee = scrutineeIter;
  // Non-empty list: look at the head setting, otherwise continue with the tail
  if (!scrutineeIter.nil()) {
      // Head and tail are wrapped lazily, so the tail is only taken if the head turns out not to
      // be a toc setting.
      final common.Thunk<silver.compiler.extension.doc.core.NDocConfigSetting> head = (new common.Thunk<silver.compiler.extension.doc.core.NDocConfigSetting>(new common.Thunk.Evaluable<silver.compiler.extension.doc.core.NDocConfigSetting>() {
        @Override
        public final silver.compiler.extension.doc.core.NDocConfigSetting eval() {return (silver.compiler.extension.doc.core.NDocConfigSetting)scrutinee.head();}
      }));
      final common.Thunk<common.ConsCell> tail = (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
        @Override
        public final common.ConsCell eval() {return scrutinee.tail();}
      }));
      return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
  @Override
  public final Boolean eval() {

    // Result used when the head is not a toc setting: it continues the scan on the tail.
    final common.Thunk<Boolean> matchFailSetting = (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
        return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
  @Override
  public final Boolean eval() {

    final common.Thunk<Boolean> matchFailListAlt = (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
        return (Boolean)matchFailList.eval();
      }
    }));return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
  @Override
  public final Boolean eval() {

    new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
        return (Boolean)matchFailListAlt.eval();
      }
    });return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
  @Override
  public final Boolean eval() {

    // The tail thunk is handed over unforced; the recursive call forces it through demand, and
    // each element skipped adds one more nested Java call.
    final common.Thunk<common.ConsCell> rest = (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
      @Override
      public final common.ConsCell eval() {return (common.ConsCell)tail.eval();}
    }));return silver.compiler.extension.doc.core.PgetToc.invoke(originCtx, rest);
  }
}).eval();
    
  }
}).eval();
  }
}).eval();
      }
    }));return new common.PatternLazy<silver.compiler.extension.doc.core.NDocConfigSetting,Boolean>() {
      @Override
      public final Boolean eval(final common.DecoratedNode context, silver.compiler.extension.doc.core.NDocConfigSetting scrutineeIter) {final silver.compiler.extension.doc.core.NDocConfigSetting scrutineeNode = scrutineeIter;
    // Only a PtocConfig head ends the scan, and the first one wins: [PtocConfig(false),
    // PtocConfig(true)] yields false.
    if (scrutineeNode instanceof silver.compiler.extension.doc.core.PtocConfig) {
      final common.Thunk<Boolean> v = (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {return ((silver.compiler.extension.doc.core.PtocConfig)scrutineeNode).getChild_v();}
    }));return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
  @Override
  public final Boolean eval() {

    final common.Thunk<Boolean> matchFailSettingAlt = (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
        return (Boolean)matchFailSetting.eval();
      }
    }));return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
  @Override
  public final Boolean eval() {

    new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
        return (Boolean)matchFailSettingAlt.eval();
      }
    });return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
  @Override
  public final Boolean eval() {
 // The result is the toc setting's own flag, forced from its child on first read.
 return (Boolean)v.eval(); }
}).eval();
    
  }
}).eval();
  }
}).eval();
    }
    // Not a toc setting: fall through to the rest of the list
    return (Boolean)matchFailSetting.eval();
      }
    }.eval(context, (silver.compiler.extension.doc.core.NDocConfigSetting)head.eval());
  }
}).eval();
  }
  // Empty list, given directly or reached after scanning every element: no toc setting was found,
  // so the answer defaults to false.
  if (scrutinee.nil()) {
       return false;
  }
  return (Boolean)matchFailList.eval();
      }
    }.eval(context, (common.ConsCell)matchExpr.eval());
  }
}).eval();
    
  }
}).eval(); } 
		catch (Throwable t) {
			// Each recursive level has its own handler, so an error found n levels deep reaches
			// the caller wrapped n times, one layer per list element visited.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:doc:core:getToc", t);
		}
	}

	/**
	 * Shared factory instance through which the runtime can call this function generically.
	 */
	public static final common.NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends common.NodeFactory<Boolean> {
		public Factory() {}
		@Override
    public final Boolean invoke(final common.OriginContext originCtx,
        final Object[] children, final Object[] annotations) {
    	      	// children[0] holds the single list argument and is passed on unforced.
    	      	return silver.compiler.extension.doc.core.PgetToc.invoke(originCtx, children[0]);
    }

		@Override
    public final common.AppTypeRep getType() {
    	      	// Builds a one-parameter function type applied first to a list of DocConfigSetting
    	      	// and then to Boolean, that is [DocConfigSetting] -> Boolean; a new TypeRep tree
    	      	// is built on every call.
    	      	return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"))), new common.BaseTypeRep("Boolean"));
    }
	
		@Override
		public final String toString() { return "silver:compiler:extension:doc:core:getToc"; }
	}
	;
}
